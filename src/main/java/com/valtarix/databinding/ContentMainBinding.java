// View binding for content_main.xml, written by hand in the form the Android plugin generates.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;

/**
 * Binding for content_main, a FrameLayout root with two FrameLayout containers that are looked up
 * by id and must both exist. It is the innermost layout bound through AppBarMainBinding.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both container fields are views found below the root and are distinct from rootView itself.
   */
  @NonNull
  public final FrameLayout frameContainerCentro;

  @NonNull
  public final FrameLayout frameContainerTopo;

  private ContentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContainerCentro, @NonNull FrameLayout frameContainerTopo) {
    this.rootView = rootView;
    this.frameContainerCentro = frameContainerCentro;
    this.frameContainerTopo = frameContainerTopo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing container stops the lookups. If only frame_container_topo is absent,
      // frame_container_centro passes and the message names frame_container_topo.
      id = R.id.frame_container_centro;
      FrameLayout frameContainerCentro = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerCentro == null) {
        break missingId;
      }

      id = R.id.frame_container_topo;
      FrameLayout frameContainerTopo = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerTopo == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when content_main's root is not a FrameLayout.
      return new ContentMainBinding((FrameLayout) rootView, frameContainerCentro, frameContainerTopo);
    }
    // getResourceName needs the id to exist in the app's resources, which holds here because id is
    // always one of this layout's R.id values.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
