// Written by hand in the form the Android view binding generator gives for layout/fragment_plano_leitura.xml.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_plano_leitura: a FrameLayout root with a single ExpandableListView, resolved once
 * in bind.
 */
public final class FragmentPlanoLeituraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * Private, so instances come only from bind or inflate, and the list view is always one that
   * bind actually found.
   */
  private FragmentPlanoLeituraBinding(@NonNull FrameLayout rootView, @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanoLeituraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanoLeituraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_plano_leitura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanoLeituraBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can name nothing but expandableListView when the block is left.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new FragmentPlanoLeituraBinding((FrameLayout) rootView, expandableListView);
    }
    // The message carries the readable resource name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
