// Generated-style view binding for res/layout/dialog_anotacao.xml (written by hand, as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Binding for dialog_anotacao, a ScrollView root with eleven required views. The R.id names
 * card_anotacao_content_dialog, containerBanner, btnFechar, tituloDialog and txtVersiculoAnotacao
 * are also looked up by DialogDevocionalBinding, so each of the two layouts must contain its own
 * view under each of those ids.
 */
public final class DialogAnotacaoBinding implements ViewBinding {
  /**
   * Returned by getRoot and handed to whatever displays the dialog; all other fields are views
   * below it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnCorFundo;

  @NonNull
  public final Button btnExcluir;

  @NonNull
  public final ImageButton btnFechar;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final CardView cardAnotacaoContentDialog;

  @NonNull
  public final FrameLayout containerBanner;

  @NonNull
  public final TextView dataDialog;

  @NonNull
  public final EditText editAnotacao;

  @NonNull
  public final TextView tituloDialog;

  @NonNull
  public final TextView txtVersiculoAnotacao;

  @NonNull
  public final TextView txtVersiculoResumido;

  /**
   * Public and unchecked, so a caller constructing this directly instead of through bind must pass
   * the twelve views non-null and in parameter order. Nothing here verifies that they come from
   * one layout.
   */
  public DialogAnotacaoBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnCorFundo, @NonNull Button btnExcluir, @NonNull ImageButton btnFechar, @NonNull Button btnSalvar, @NonNull CardView cardAnotacaoContentDialog, @NonNull FrameLayout containerBanner, @NonNull TextView dataDialog, @NonNull EditText editAnotacao, @NonNull TextView tituloDialog, @NonNull TextView txtVersiculoAnotacao, @NonNull TextView txtVersiculoResumido) {
    this.rootView = rootView;
    this.btnCorFundo = btnCorFundo;
    this.btnExcluir = btnExcluir;
    this.btnFechar = btnFechar;
    this.btnSalvar = btnSalvar;
    this.cardAnotacaoContentDialog = cardAnotacaoContentDialog;
    this.containerBanner = containerBanner;
    this.dataDialog = dataDialog;
    this.editAnotacao = editAnotacao;
    this.tituloDialog = tituloDialog;
    this.txtVersiculoAnotacao = txtVersiculoAnotacao;
    this.txtVersiculoResumido = txtVersiculoResumido;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, and the result is not attached anywhere until the caller adds
   * getRoot().
   */
  @NonNull
  public static DialogAnotacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnotacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the ScrollView root. attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_anotacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnotacaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first absent view. For example, if
      // btnExcluir is missing, only btnCorFundo has been found, id is left as R.id.btnExcluir, and
      // the error names it.
      id = R.id.btnCorFundo;
      ImageButton btnCorFundo = ViewBindings.findChildViewById(rootView, id);
      if (btnCorFundo == null) {
        break missingId;
      }

      id = R.id.btnExcluir;
      Button btnExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnExcluir == null) {
        break missingId;
      }

      id = R.id.btnFechar;
      ImageButton btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.btnSalvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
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

      id = R.id.dataDialog;
      TextView dataDialog = ViewBindings.findChildViewById(rootView, id);
      if (dataDialog == null) {
        break missingId;
      }

      id = R.id.editAnotacao;
      EditText editAnotacao = ViewBindings.findChildViewById(rootView, id);
      if (editAnotacao == null) {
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

      id = R.id.txtVersiculoResumido;
      TextView txtVersiculoResumido = ViewBindings.findChildViewById(rootView, id);
      if (txtVersiculoResumido == null) {
        break missingId;
      }

      // Casting rootView fails with a ClassCastException, not the missing-view error, when the
      // layout root is not a ScrollView.
      return new DialogAnotacaoBinding((ScrollView) rootView, btnCorFundo, btnExcluir, btnFechar, btnSalvar, cardAnotacaoContentDialog, containerBanner, dataDialog, editAnotacao, tituloDialog, txtVersiculoAnotacao, txtVersiculoResumido);
    }
    // Only reached by a break from the block above, so id always names a view of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
