// Written by hand in the form the Android view binder generates for layout/activity_devocional.xml.
// Its constructor is public because the screens of this layout build the binding themselves.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to the views of activity_devocional, filled once by bind and never
 * reassigned. A view added to the layout needs a field, a constructor parameter and a lookup in
 * bind, with the same argument order in all three.
 */
public final class ActivityDevocionalBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; coordinatorLayout below refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerBannerMaior;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabAmem;

  @NonNull
  public final FloatingActionButton fabAnterior;

  @NonNull
  public final FloatingActionButton fabProximo;

  @NonNull
  public final ImageView imagemBibliaCard;

  @NonNull
  public final TextView txtAtivarNotificacao;

  @NonNull
  public final TextView txtMensagem;

  @NonNull
  public final TextView txtOracao;

  @NonNull
  public final TextView txtReflexao;

  @NonNull
  public final TextView txtTituloDevocional;

  /**
   * Stores the arguments as given with no checks. A caller building the binding directly must pass
   * the root and every view non-null, as the annotations require, and in this exact parameter
   * order.
   */
  public ActivityDevocionalBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout containerBannerMaior, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fabAmem, @NonNull FloatingActionButton fabAnterior, @NonNull FloatingActionButton fabProximo, @NonNull ImageView imagemBibliaCard, @NonNull TextView txtAtivarNotificacao, @NonNull TextView txtMensagem, @NonNull TextView txtOracao, @NonNull TextView txtReflexao, @NonNull TextView txtTituloDevocional) {
    this.rootView = rootView;
    this.containerBannerMaior = containerBannerMaior;
    this.coordinatorLayout = coordinatorLayout;
    this.fabAmem = fabAmem;
    this.fabAnterior = fabAnterior;
    this.fabProximo = fabProximo;
    this.imagemBibliaCard = imagemBibliaCard;
    this.txtAtivarNotificacao = txtAtivarNotificacao;
    this.txtMensagem = txtMensagem;
    this.txtOracao = txtOracao;
    this.txtReflexao = txtReflexao;
    this.txtTituloDevocional = txtTituloDevocional;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from XML are not resolved against
   * any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDevocionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevocionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view afterwards. The parent still guides
    // the layout parameters during inflation, while bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_devocional, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevocionalBinding bind(@NonNull View rootView) {
    int id;
    // Each view is looked up in turn, and the first missing one breaks out of this block with id
    // still holding its identifier, so later views are not checked. For example, if fabAnterior is
    // absent, containerBannerMaior and fabAmem pass, id is left as R.id.fabAnterior, and the
    // exception names that resource.
    missingId: {
      id = R.id.containerBannerMaior;
      FrameLayout containerBannerMaior = ViewBindings.findChildViewById(rootView, id);
      if (containerBannerMaior == null) {
        break missingId;
      }

      id = R.id.fab_amem;
      FloatingActionButton fabAmem = ViewBindings.findChildViewById(rootView, id);
      if (fabAmem == null) {
        break missingId;
      }

      id = R.id.fabAnterior;
      FloatingActionButton fabAnterior = ViewBindings.findChildViewById(rootView, id);
      if (fabAnterior == null) {
        break missingId;
      }

      id = R.id.fabProximo;
      FloatingActionButton fabProximo = ViewBindings.findChildViewById(rootView, id);
      if (fabProximo == null) {
        break missingId;
      }

      id = R.id.imagemBibliaCard;
      ImageView imagemBibliaCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemBibliaCard == null) {
        break missingId;
      }

      // This view must be present for binding to succeed, but it is only checked, not stored in
      // any field.
      id = R.id.layout_devocional;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txtAtivarNotificacao;
      TextView txtAtivarNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (txtAtivarNotificacao == null) {
        break missingId;
      }

      id = R.id.txtMensagem;
      TextView txtMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagem == null) {
        break missingId;
      }

      id = R.id.txtOracao;
      TextView txtOracao = ViewBindings.findChildViewById(rootView, id);
      if (txtOracao == null) {
        break missingId;
      }

      id = R.id.txtReflexao;
      TextView txtReflexao = ViewBindings.findChildViewById(rootView, id);
      if (txtReflexao == null) {
        break missingId;
      }

      id = R.id.txtTituloDevocional;
      TextView txtTituloDevocional = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloDevocional == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. When rootView is not a CoordinatorLayout,
      // bind throws a ClassCastException instead of the NullPointerException below.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityDevocionalBinding((CoordinatorLayout) rootView, containerBannerMaior, coordinatorLayout, fabAmem, fabAnterior, fabProximo, imagemBibliaCard, txtAtivarNotificacao, txtMensagem, txtOracao, txtReflexao, txtTituloDevocional);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
