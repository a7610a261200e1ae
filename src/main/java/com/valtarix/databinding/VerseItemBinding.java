// Generated-style view binding for res/layout/verse_item.xml (written by hand, as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class VerseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAnotacaoContent;

  @NonNull
  public final View corAnotacao;

  @NonNull
  public final View corFavorito;

  @NonNull
  public final TextView txtTextoAnotacao;

  @NonNull
  public final TextView txtVersiculo;

  private VerseItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAnotacaoContent, @NonNull View corAnotacao, @NonNull View corFavorito, @NonNull TextView txtTextoAnotacao, @NonNull TextView txtVersiculo) {
    this.rootView = rootView;
    this.cardAnotacaoContent = cardAnotacaoContent;
    this.corAnotacao = corAnotacao;
    this.corFavorito = corFavorito;
    this.txtTextoAnotacao = txtTextoAnotacao;
    this.txtVersiculo = txtVersiculo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.corFavorito;
      View corFavorito = ViewBindings.findChildViewById(rootView, id);
      if (corFavorito == null) {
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

      return new VerseItemBinding((LinearLayout) rootView, cardAnotacaoContent, corAnotacao, corFavorito, txtTextoAnotacao, txtVersiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
