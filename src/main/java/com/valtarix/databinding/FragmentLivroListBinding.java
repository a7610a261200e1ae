// Generated-style view binding for res/layout/fragment_livro_list.xml (written by hand, as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_livro_list: a LinearLayout root holding an image button, a RecyclerView bound
 * from the plain ID list, and a text view. Each view is resolved once in bind and kept final.
 */
public final class FragmentLivroListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgBtnAlterarLayoutLista;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtUltimaLeitura;

  /**
   * Performs no lookups or checks of its own. Since it is public, callers that construct it
   * directly are responsible for passing non-null views.
   */
  public FragmentLivroListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgBtnAlterarLayoutLista, @NonNull RecyclerView list, @NonNull TextView txtUltimaLeitura) {
    this.rootView = rootView;
    this.imgBtnAlterarLayoutLista = imgBtnAlterarLayoutLista;
    this.list = list;
    this.txtUltimaLeitura = txtUltimaLeitura;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivroListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false so layout params come from it. Adding
    // to the parent is a separate step that requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_livro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivroListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every branch that fails leaves the block with id still set to the ID just tried. The code
    // after the block uses it to name the first absent view.
    missingId: {
      id = R.id.imgBtnAlterarLayoutLista;
      ImageButton imgBtnAlterarLayoutLista = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAlterarLayoutLista == null) {
        break missingId;
      }

      // The layout ID is simply list, and the field keeps that name.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtUltimaLeitura;
      TextView txtUltimaLeitura = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimaLeitura == null) {
        break missingId;
      }

      // Only reached when all three children were found. The root must be a LinearLayout, or a
      // ClassCastException is thrown.
      return new FragmentLivroListBinding((LinearLayout) rootView, imgBtnAlterarLayoutLista, list, txtUltimaLeitura);
    }
    // Converts the failing numeric ID into its package:id/name string, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
