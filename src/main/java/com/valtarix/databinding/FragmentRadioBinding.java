// Written by hand in the form the Android view binding generator gives for layout/fragment_radio.xml.
// The constructor is public: the screen code builds the binding from its own lookups.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_radio: a ConstraintLayout root holding a ListView, two text views, a play button
 * and a RelativeLayout. All five are required and resolved together in bind.
 */
public final class FragmentRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the layout ID's all-lowercase name listview as it stands.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton playTrigger;

  /**
   * The layout ID is sub_player, and the field uses the camel-case form subPlayer. When searching
   * the layout, use the underscore name.
   */
  @NonNull
  public final RelativeLayout subPlayer;

  @NonNull
  public final TextView txtUltimaRadio;

  /**
   * Assigns the six references with no checks, so an instance built here is only as complete as
   * its caller makes it.
   */
  public FragmentRadioBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listview, @NonNull TextView name, @NonNull ImageButton playTrigger, @NonNull RelativeLayout subPlayer, @NonNull TextView txtUltimaRadio) {
    this.rootView = rootView;
    this.listview = listview;
    this.name = name;
    this.playTrigger = playTrigger;
    this.subPlayer = subPlayer;
    this.txtUltimaRadio = txtUltimaRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added to parent only when asked. Asking with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search. Leaving early keeps the ID of the first view not
    // found, in the order listview, name, playTrigger, sub_player, txtUltimaRadio.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playTrigger;
      ImageButton playTrigger = ViewBindings.findChildViewById(rootView, id);
      if (playTrigger == null) {
        break missingId;
      }

      // This is the only lookup here whose resource name differs from its field name. A missing
      // view is therefore reported as sub_player.
      id = R.id.sub_player;
      RelativeLayout subPlayer = ViewBindings.findChildViewById(rootView, id);
      if (subPlayer == null) {
        break missingId;
      }

      id = R.id.txtUltimaRadio;
      TextView txtUltimaRadio = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimaRadio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentRadioBinding((ConstraintLayout) rootView, listview, name, playTrigger, subPlayer, txtUltimaRadio);
    }
    // Reports the first missing view by its package:id/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
