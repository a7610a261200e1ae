// Generated-style view binding for layout fragment_anotacao_list_item.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to one list-row layout: a LinearLayout root holding a CardView, a plain
 * View and four text views. inflate builds the tree and bind fills the fields. bind searches for
 * the card and the plain View first, then reuses the root itself as layoutAnotacao, then searches
 * for the four text views. The constructor receives them all in that order. No state is kept
 * besides these final references.
 */
public final class FragmentAnotacaoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAnotacaoContent;

  /**
   * Typed only as View, so a child of any widget type carrying this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View corAnotacao;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutAnotacao;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtTextoAnotacao;

  @NonNull
  public final TextView txtVersiculo;

  @NonNull
  public final TextView txtVersiculoResumido;

  public FragmentAnotacaoListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAnotacaoContent, @NonNull View corAnotacao, @NonNull LinearLayout layoutAnotacao, @NonNull TextView txtData, @NonNull TextView txtTextoAnotacao, @NonNull TextView txtVersiculo, @NonNull TextView txtVersiculoResumido) {
    this.rootView = rootView;
    this.cardAnotacaoContent = cardAnotacaoContent;
    this.corAnotacao = corAnotacao;
    this.layoutAnotacao = layoutAnotacao;
    this.txtData = txtData;
    this.txtTextoAnotacao = txtTextoAnotacao;
    this.txtVersiculo = txtVersiculo;
    this.txtVersiculoResumido = txtVersiculoResumido;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnotacaoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so it gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnotacaoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters sized for that container, while
    // attaching stays under attachToParent below.
    View root = inflater.inflate(R.layout.fragment_anotacao_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnotacaoListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup, so when the block is left early, id names the view
      // that was not found.
      id = R.id.card_anotacao_content;
      CardView cardAnotacaoContent = ViewBindings.findChildViewById(rootView, id);
      if (cardAnotacaoContent == null) {
        break missingId;
      }

      id = R.id.corAnotacao;
      View corAnotacao = ViewBindings.findChildViewById(rootView, id);
      if (corAnotacao == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. So if the root is not a LinearLayout and the
      // card is also missing, the missing-view error is thrown, not ClassCastException.
      LinearLayout layoutAnotacao = (LinearLayout) rootView;

      id = R.id.txtData;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtTextoAnotacao;
      TextView txtTextoAnotacao = ViewBindings.findChildViewById(rootView, id);
      if (txtTextoAnotacao == null) {
        break missingId;
      }

      id = R.id.txtVersiculo;
      TextView txtVersiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtVersiculo == null) {
        break missingId;
      }

      id = R.id.txtVersiculoResumido;
      TextView txtVersiculoResumido = ViewBindings.findChildViewById(rootView, id);
      if (txtVersiculoResumido == null) {
        break missingId;
      }

      // Reaching this line means all six child lookups found a view of the expected type.
      return new FragmentAnotacaoListItemBinding((LinearLayout) rootView, cardAnotacaoContent, corAnotacao, layoutAnotacao, txtData, txtTextoAnotacao, txtVersiculo, txtVersiculoResumido);
    }
    // The message holds the full resource name of the first missing view; later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
