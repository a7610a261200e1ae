// Generated-style view binding for layout fragment_cat_item.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to one row layout: a LinearLayout root, an image and a text view. inflate
 * builds the tree and passes it to bind. bind searches for the image, reuses the root as
 * layoutTema, searches for the text, and hands all of them to the constructor. Only these final
 * references are kept.
 */
public final class FragmentCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTema;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutTema;

  @NonNull
  public final TextView txtAssunto;

  public FragmentCatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTema, @NonNull LinearLayout layoutTema, @NonNull TextView txtAssunto) {
    this.rootView = rootView;
    this.imgTema = imgTema;
    this.layoutTema = layoutTema;
    this.txtAssunto = txtAssunto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so it is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing id first lets a break leave it on the missing view for the error message.
      id = R.id.imgTema;
      ImageView imgTema = ViewBindings.findChildViewById(rootView, id);
      if (imgTema == null) {
        break missingId;
      }

      // This cast comes after the image lookup. So a root of the wrong type with imgTema also
      // missing reports the missing view, not a ClassCastException.
      LinearLayout layoutTema = (LinearLayout) rootView;

      id = R.id.txtAssunto;
      TextView txtAssunto = ViewBindings.findChildViewById(rootView, id);
      if (txtAssunto == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is passed twice, as rootView and as layoutTema.
      return new FragmentCatItemBinding((LinearLayout) rootView, imgTema, layoutTema, txtAssunto);
    }
    // The message names only the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
