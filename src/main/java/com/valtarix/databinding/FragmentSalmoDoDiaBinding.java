// Generated-style view binding for layout fragment_salmo_do_dia.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_salmo_do_dia, a CoordinatorLayout root with a card, a floating action button, an
 * image and three text views. bind requires all of them to be present.
 */
public final class FragmentSalmoDoDiaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardSalmoDoDia;

  /**
   * This field is the root itself, cast in bind, not a separate child. It is therefore the same
   * object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabAmem;

  @NonNull
  public final ImageView imgSalmoDoDia;

  @NonNull
  public final TextView txtConteudoSalmoDoDia;

  @NonNull
  public final TextView txtDataPorExtenso;

  @NonNull
  public final TextView txtSalmo;

  /**
   * Public and unchecked. The coordinatorLayout argument is expected to be the same view as
   * rootView, since bind always passes the root twice.
   */
  public FragmentSalmoDoDiaBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cardSalmoDoDia, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fabAmem, @NonNull ImageView imgSalmoDoDia, @NonNull TextView txtConteudoSalmoDoDia, @NonNull TextView txtDataPorExtenso, @NonNull TextView txtSalmo) {
    this.rootView = rootView;
    this.cardSalmoDoDia = cardSalmoDoDia;
    this.coordinatorLayout = coordinatorLayout;
    this.fabAmem = fabAmem;
    this.imgSalmoDoDia = imgSalmoDoDia;
    this.txtConteudoSalmoDoDia = txtConteudoSalmoDoDia;
    this.txtDataPorExtenso = txtDataPorExtenso;
    this.txtSalmo = txtSalmo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalmoDoDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalmoDoDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_salmo_do_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalmoDoDiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardSalmoDoDia, fab_amem, imgSalmoDoDia, txtConteudoSalmoDoDia,
    // txtDataPorExtenso, txtSalmo. id always holds the ID of the step that broke out.
    missingId: {
      id = R.id.cardSalmoDoDia;
      CardView cardSalmoDoDia = ViewBindings.findChildViewById(rootView, id);
      if (cardSalmoDoDia == null) {
        break missingId;
      }

      // No search is done and id is not changed here, so this step can never be the one reported.
      // It throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The resource ID is fab_amem, and the field is fabAmem. A missing button is reported under
      // the underscore name.
      id = R.id.fab_amem;
      FloatingActionButton fabAmem = ViewBindings.findChildViewById(rootView, id);
      if (fabAmem == null) {
        break missingId;
      }

      id = R.id.imgSalmoDoDia;
      ImageView imgSalmoDoDia = ViewBindings.findChildViewById(rootView, id);
      if (imgSalmoDoDia == null) {
        break missingId;
      }

      id = R.id.txtConteudoSalmoDoDia;
      TextView txtConteudoSalmoDoDia = ViewBindings.findChildViewById(rootView, id);
      if (txtConteudoSalmoDoDia == null) {
        break missingId;
      }

      id = R.id.txtDataPorExtenso;
      TextView txtDataPorExtenso = ViewBindings.findChildViewById(rootView, id);
      if (txtDataPorExtenso == null) {
        break missingId;
      }

      id = R.id.txtSalmo;
      TextView txtSalmo = ViewBindings.findChildViewById(rootView, id);
      if (txtSalmo == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and coordinatorLayout end up as
      // the same object.
      return new FragmentSalmoDoDiaBinding((CoordinatorLayout) rootView, cardSalmoDoDia, coordinatorLayout, fabAmem, imgSalmoDoDia, txtConteudoSalmoDoDia, txtDataPorExtenso, txtSalmo);
    }
    // Turns the ID left in id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
