// View binding for dialog_confirm.xml, written by hand in the form the Android plugin generates.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;

/**
 * Binding for dialog_confirm with a ConstraintLayout root; confirmDialog is that same root, and
 * the remaining six views, including a Guideline, are required children.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogConfirmar;

  @NonNull
  public final Button btnDialogFechar;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout confirmDialog;

  @NonNull
  public final FrameLayout containerBannerSair;

  /**
   * A Guideline only positions other views within the constraint layout, yet bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textViewMensagemConfirmDialog;

  @NonNull
  public final TextView txtRemoverAnuncios;

  /**
   * Public constructor with no checks, so a direct caller must pass non-null views in this order.
   * bind passes the same object for rootView and confirmDialog, and a direct caller that does not
   * breaks that relation.
   */
  public DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogConfirmar, @NonNull Button btnDialogFechar, @NonNull ConstraintLayout confirmDialog, @NonNull FrameLayout containerBannerSair, @NonNull Guideline guideline2, @NonNull TextView textViewMensagemConfirmDialog, @NonNull TextView txtRemoverAnuncios) {
    this.rootView = rootView;
    this.btnDialogConfirmar = btnDialogConfirmar;
    this.btnDialogFechar = btnDialogFechar;
    this.confirmDialog = confirmDialog;
    this.containerBannerSair = containerBannerSair;
    this.guideline2 = guideline2;
    this.textViewMensagemConfirmDialog = textViewMensagemConfirmDialog;
    this.txtRemoverAnuncios = txtRemoverAnuncios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_confirmar;
      Button btnDialogConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirmar == null) {
        break missingId;
      }

      id = R.id.btn_dialog_fechar;
      Button btnDialogFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFechar == null) {
        break missingId;
      }

      // The cast happens between the button lookups and the containerBannerSair lookup. A root of
      // the wrong type therefore fails with a ClassCastException after both buttons have been
      // found.
      ConstraintLayout confirmDialog = (ConstraintLayout) rootView;

      id = R.id.containerBannerSair;
      FrameLayout containerBannerSair = ViewBindings.findChildViewById(rootView, id);
      if (containerBannerSair == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textViewMensagemConfirmDialog;
      TextView textViewMensagemConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewMensagemConfirmDialog == null) {
        break missingId;
      }

      id = R.id.txtRemoverAnuncios;
      TextView txtRemoverAnuncios = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoverAnuncios == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, btnDialogConfirmar, btnDialogFechar, confirmDialog, containerBannerSair, guideline2, textViewMensagemConfirmDialog, txtRemoverAnuncios);
    }
    // id names the first missing view. With only guideline2 absent, the three lookups before it
    // pass and the message names guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
