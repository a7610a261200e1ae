// View binding for app_bar_main.xml, written by hand in the form the Android plugin generates.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;

/**
 * Binding for app_bar_main, whose contentmain child is bound in turn through ContentMainBinding.
 * It sits in the middle of the chain started by ActivityMainBinding.bind.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the nested content layout, not a view; its views are reached through this
   * field's own fields.
   */
  @NonNull
  public final ContentMainBinding contentmain;

  @NonNull
  public final Toolbar topAppBar;

  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull ContentMainBinding contentmain, @NonNull Toolbar topAppBar) {
    this.rootView = rootView;
    this.contentmain = contentmain;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested binding is built before top_app_bar is checked. A view missing inside
      // content_main therefore throws from ContentMainBinding.bind even when top_app_bar is also
      // missing.
      id = R.id.contentmain;
      View contentmain = ViewBindings.findChildViewById(rootView, id);
      if (contentmain == null) {
        break missingId;
      }
      ContentMainBinding binding_contentmain = ContentMainBinding.bind(contentmain);

      id = R.id.top_app_bar;
      Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view error.
      return new AppBarMainBinding((LinearLayout) rootView, binding_contentmain, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
