// Written by hand in the form the Android view binder generates for layout/dialog_devocional.xml.
// Its constructor is public because the screens of this layout build the binding themselves.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for dialog_devocional, a ScrollView root with eight required views. It shares several
 * R.id names with DialogAnotacaoBinding, but it maps layout_anotacoes to a LinearLayout and has
 * its own btnAtivar and btnCancelar.
 */
public final class DialogDevocionalBinding implements ViewBinding {
  /**
   * The single ScrollView root returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAtivar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final ImageButton btnFechar;

  @NonNull
  public final CardView cardAnotacaoContentDialog;

  @NonNull
  public final FrameLayout containerBanner;

  /**
   * Bound as a LinearLayout, so a view of another type under layout_anotacoes fails with a
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final LinearLayout layoutAnotacoes;

  @NonNull
  public final TextView tituloDialog;

  @NonNull
  public final TextView txtVersiculoAnotacao;

  /**
   * Public and unchecked, so a direct caller must supply all nine arguments non-null and in this
   * order; bind is the path that guarantees they exist.
   */
  public DialogDevocionalBinding(@NonNull ScrollView rootView, @NonNull Button btnAtivar, @NonNull Button btnCancelar, @NonNull ImageButton btnFechar, @NonNull CardView cardAnotacaoContentDialog, @NonNull FrameLayout containerBanner, @NonNull LinearLayout layoutAnotacoes, @NonNull TextView tituloDialog, @NonNull TextView txtVersiculoAnotacao) {
    this.rootView = rootView;
    this.btnAtivar = btnAtivar;
    this.btnCancelar = btnCancelar;
    this.btnFechar = btnFechar;
    this.cardAnotacaoContentDialog = cardAnotacaoContentDialog;
    this.containerBanner = containerBanner;
    this.layoutAnotacoes = layoutAnotacoes;
    this.tituloDialog = tituloDialog;
    this.txtVersiculoAnotacao = txtVersiculoAnotacao;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevocionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created unattached and its root's layout
    // parameters from XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevocionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_devocional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevocionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing view ends the search. If btnCancelar is absent, btnAtivar has already
      // passed, id stays R.id.btnCancelar, and that name goes into the exception.
      id = R.id.btnAtivar;
      Button btnAtivar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtivar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnFechar;
      ImageButton btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.card_anotacao_content_dialog;
      CardView cardAnotacaoContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardAnotacaoContentDialog == null) {
        break missingId;
      }

      id = R.id.containerBanner;
      FrameLayout containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.layout_anotacoes;
      LinearLayout layoutAnotacoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnotacoes == null) {
        break missingId;
      }

      id = R.id.tituloDialog;
      TextView tituloDialog = ViewBindings.findChildViewById(rootView, id);
      if (tituloDialog == null) {
        break missingId;
      }

      id = R.id.txtVersiculoAnotacao;
      TextView txtVersiculoAnotacao = ViewBindings.findChildViewById(rootView, id);
      if (txtVersiculoAnotacao == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with a ClassCastException after all eight
      // lookups have passed.
      return new DialogDevocionalBinding((ScrollView) rootView, btnAtivar, btnCancelar, btnFechar, cardAnotacaoContentDialog, containerBanner, layoutAnotacoes, tituloDialog, txtVersiculoAnotacao);
    }
    // Reached only by a break, so id is always one of the eight ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
