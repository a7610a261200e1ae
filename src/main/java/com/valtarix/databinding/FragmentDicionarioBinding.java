// Generated-style view binding for layout fragment_dicionario.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to a LinearLayout root containing an AutoCompleteTextView and a
 * FastScrollRecyclerView. inflate builds the tree and passes it to bind, which finds both children
 * by id and hands them to the constructor. Only these three final references are kept.
 */
public final class FragmentDicionarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final FastScrollRecyclerView list;

  /**
   * Stores the views as given; a caller building this directly must supply views of one tree.
   */
  public FragmentDicionarioBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull FastScrollRecyclerView list) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDicionarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDicionarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that when attachToParent is true,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dicionario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDicionarioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each search so the error below names the view that was actually
      // missing.
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.list;
      // The generic result is cast here, so a plain RecyclerView carrying this id would throw
      // ClassCastException rather than reach the null check.
      FastScrollRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups succeed.
      return new FragmentDicionarioBinding((LinearLayout) rootView, autoCompleteTextView, list);
    }
    // If both views are missing, only autoCompleteTextView is reported, since the search stops at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
