// Written by hand in the form the Android view binding generator gives for layout/dialog_jogo_result_new.xml.
// The constructor is public: the screen code builds the binding from its own lookups.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Holds typed references to the nine views of one dialog layout: a LinearLayout root with two
 * buttons, one image and five text views. Either inflate overload builds the view tree and passes
 * it to bind, which finds each required child by id and hands them all to the constructor. Callers
 * may also run bind on a tree they already have, or call the constructor directly. Nothing is kept
 * besides these final references, so after bind returns, every field points into the same tree as
 * getRoot.
 */
public final class DialogJogoResultNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final ImageView imageViewTrofeu;

  @NonNull
  public final Button recuperarVidasFinalJogo;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView vidasRestantes;

  public DialogJogoResultNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmar, @NonNull ImageView imageViewTrofeu, @NonNull Button recuperarVidasFinalJogo, @NonNull TextView score, @NonNull TextView textView, @NonNull TextView textView13, @NonNull TextView textView8, @NonNull TextView vidasRestantes) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.imageViewTrofeu = imageViewTrofeu;
    this.recuperarVidasFinalJogo = recuperarVidasFinalJogo;
    this.score = score;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.vidasRestantes = vidasRestantes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJogoResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left unattached, and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJogoResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is always
    // false here and is done below instead.
    View root = inflater.inflate(R.layout.dialog_jogo_result_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJogoResultNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the first view not found. The checks run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.btn_confirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.imageViewTrofeu;
      ImageView imageViewTrofeu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrofeu == null) {
        break missingId;
      }

      id = R.id.recuperarVidasFinalJogo;
      Button recuperarVidasFinalJogo = ViewBindings.findChildViewById(rootView, id);
      if (recuperarVidasFinalJogo == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.vidasRestantes;
      TextView vidasRestantes = ViewBindings.findChildViewById(rootView, id);
      if (vidasRestantes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new DialogJogoResultNewBinding((LinearLayout) rootView, btnConfirmar, imageViewTrofeu, recuperarVidasFinalJogo, score, textView, textView13, textView8, vidasRestantes);
    }
    // getResourceName gives the full package:type/entry name, so a missing score view is reported
    // by a name ending in id/score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
