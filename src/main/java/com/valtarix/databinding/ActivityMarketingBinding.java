// Written by hand in the form the Android view binding generator gives for layout/activity_marketing.xml.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for activity_marketing, with a LinearLayout root holding a RecyclerView and a Toolbar;
 * both views are required, and bind refuses the layout if either is absent.
 */
public final class ActivityMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMarketing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private ActivityMarketingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewMarketing, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewMarketing = recyclerViewMarketing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always gets the layout's own
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the Toolbar, so when both are missing the exception
      // names recyclerViewMarketing.
      id = R.id.recyclerViewMarketing;
      RecyclerView recyclerViewMarketing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMarketing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a LinearLayout, and
      // that failure is not reported as a missing id.
      return new ActivityMarketingBinding((LinearLayout) rootView, recyclerViewMarketing, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
