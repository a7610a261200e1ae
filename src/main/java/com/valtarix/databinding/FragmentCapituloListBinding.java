// Generated-style view binding for res/layout/fragment_capitulo_list.xml (written by hand, as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.PieChart;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to a LinearLayout root containing a PieChart and a RecyclerView. inflate
 * builds the tree and hands it to bind, which finds both children by id and passes them to the
 * constructor. No state is kept besides these three final references.
 */
public final class FragmentCapituloListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart graficoBarraLeitura;

  @NonNull
  public final RecyclerView recycleViewChapter;

  /**
   * The views are stored unchecked; a caller building this directly must pass views from one tree.
   */
  public FragmentCapituloListBinding(@NonNull LinearLayout rootView, @NonNull PieChart graficoBarraLeitura, @NonNull RecyclerView recycleViewChapter) {
    this.rootView = rootView;
    this.graficoBarraLeitura = graficoBarraLeitura;
    this.recycleViewChapter = recycleViewChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapituloListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapituloListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_capitulo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapituloListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and falls through to the error below, with
    // id still set to the view that was looked up last.
    missingId: {
      id = R.id.graficoBarraLeitura;
      // The generic lookup result is cast at this assignment, so a view with this id that is not a
      // PieChart throws ClassCastException rather than breaking.
      PieChart graficoBarraLeitura = ViewBindings.findChildViewById(rootView, id);
      if (graficoBarraLeitura == null) {
        break missingId;
      }

      id = R.id.recycleViewChapter;
      RecyclerView recycleViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChapter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups succeeded.
      return new FragmentCapituloListBinding((LinearLayout) rootView, graficoBarraLeitura, recycleViewChapter);
    }
    // For example, if the chart is missing, the search for recycleViewChapter never runs and only
    // graficoBarraLeitura is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
