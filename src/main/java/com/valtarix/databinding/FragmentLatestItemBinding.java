// Generated-style view binding for layout fragment_latest_item.xml (written by hand as the Android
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for one fragment_latest_item row. It keeps the LinearLayout root, the share button and
 * two text views, all found once in bind, so an adapter can reuse them without searching again.
 */
public final class FragmentLatestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final TextView txtReferencia;

  @NonNull
  public final TextView txtVersiculo;

  /**
   * Public and unchecked: it assigns whatever it is given, so the non-null guarantee holds only
   * for instances built through bind.
   */
  public FragmentLatestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgShare, @NonNull TextView txtReferencia, @NonNull TextView txtVersiculo) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.txtReferencia = txtReferencia;
    this.txtVersiculo = txtVersiculo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the row's root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params.
    // Attaching then happens only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_latest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order, and id is updated before each one. If imgShare and
    // txtVersiculo were both absent, id would still name imgShare when the block is left.
    missingId: {
      id = R.id.imgShare;
      ImageButton imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txtReferencia;
      TextView txtReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencia == null) {
        break missingId;
      }

      id = R.id.txtVersiculo;
      TextView txtVersiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtVersiculo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentLatestItemBinding((LinearLayout) rootView, imgShare, txtReferencia, txtVersiculo);
    }
    // Builds the error text from the resource name of the ID left in id, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
