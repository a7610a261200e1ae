// Written by hand in the form the Android view binding generator gives for layout/jogo.xml.
// The constructor is public: the screen code builds the binding from its own lookups.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the jogo layout, whose root is a ScrollView. It exposes eighteen descendants, including
 * buttons, text views, images and nested containers, as final fields resolved in one pass through
 * bind. Callers reach the question, answer buttons and status views through these fields.
 */
public final class JogoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The layout ID is LayoutBotaoPremiado with a capital L, while the field starts lowercase.
   * Searches in the layout must use the capitalised form.
   */
  @NonNull
  public final LinearLayout layoutBotaoPremiado;

  @NonNull
  public final Button btnCompartilhar;

  @NonNull
  public final Button btnCorrigirQuestao;

  @NonNull
  public final Button btnPularQuestao;

  @NonNull
  public final Button btnReportar;

  @NonNull
  public final Button btnResposta1;

  @NonNull
  public final Button btnResposta2;

  @NonNull
  public final Button btnResposta3;

  @NonNull
  public final FrameLayout containerBannerRodapeBusca;

  /**
   * Unlike a binding whose CoordinatorLayout is the root, this one is a child found through the ID
   * coordinator_layout inside the ScrollView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Bound as a Button, not an ImageView. bind assigns the lookup to a Button variable, so the view
   * with this ID must be a Button or bind throws ClassCastException.
   */
  @NonNull
  public final Button imgViewPremiado;

  @NonNull
  public final LinearLayout linearLayoutPergunta;

  /**
   * An ImageView, so any click handling is attached to it directly and not through a Button
   * subclass.
   */
  @NonNull
  public final ImageView silenciarMusica;

  @NonNull
  public final TextView txtMensagemTempo;

  @NonNull
  public final TextView txtPergunta;

  @NonNull
  public final TextView txtQuantidadePergunta;

  @NonNull
  public final TextView txtVidaAtual;

  /**
   * Only this one view with this ID is bound; no other views of this kind are exposed as fields.
   */
  @NonNull
  public final ImageView vida1;

  /**
   * Public and unchecked. Several parameters share the types Button and TextView, so a caller
   * passing views in the wrong order would still compile.
   */
  public JogoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutBotaoPremiado, @NonNull Button btnCompartilhar, @NonNull Button btnCorrigirQuestao, @NonNull Button btnPularQuestao, @NonNull Button btnReportar, @NonNull Button btnResposta1, @NonNull Button btnResposta2, @NonNull Button btnResposta3, @NonNull FrameLayout containerBannerRodapeBusca, @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button imgViewPremiado, @NonNull LinearLayout linearLayoutPergunta, @NonNull ImageView silenciarMusica, @NonNull TextView txtMensagemTempo, @NonNull TextView txtPergunta, @NonNull TextView txtQuantidadePergunta, @NonNull TextView txtVidaAtual, @NonNull ImageView vida1) {
    this.rootView = rootView;
    this.layoutBotaoPremiado = layoutBotaoPremiado;
    this.btnCompartilhar = btnCompartilhar;
    this.btnCorrigirQuestao = btnCorrigirQuestao;
    this.btnPularQuestao = btnPularQuestao;
    this.btnReportar = btnReportar;
    this.btnResposta1 = btnResposta1;
    this.btnResposta2 = btnResposta2;
    this.btnResposta3 = btnResposta3;
    this.containerBannerRodapeBusca = containerBannerRodapeBusca;
    this.coordinatorLayout = coordinatorLayout;
    this.imgViewPremiado = imgViewPremiado;
    this.linearLayoutPergunta = linearLayoutPergunta;
    this.silenciarMusica = silenciarMusica;
    this.txtMensagemTempo = txtMensagemTempo;
    this.txtPergunta = txtPergunta;
    this.txtQuantidadePergunta = txtQuantidadePergunta;
    this.txtVidaAtual = txtVidaAtual;
    this.vida1 = vida1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation. Adding to parent is a separate step that
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JogoBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run in a fixed order, each setting id first. For example, if btnReportar
    // and txtPergunta were both missing, the block exits at btnReportar and only that ID is
    // reported.
    missingId: {
      // This lookup uses the capitalised resource ID, so a missing view is reported as
      // LayoutBotaoPremiado.
      id = R.id.LayoutBotaoPremiado;
      LinearLayout layoutBotaoPremiado = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotaoPremiado == null) {
        break missingId;
      }

      id = R.id.btnCompartilhar;
      Button btnCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartilhar == null) {
        break missingId;
      }

      id = R.id.btnCorrigirQuestao;
      Button btnCorrigirQuestao = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrigirQuestao == null) {
        break missingId;
      }

      id = R.id.btnPularQuestao;
      Button btnPularQuestao = ViewBindings.findChildViewById(rootView, id);
      if (btnPularQuestao == null) {
        break missingId;
      }

      id = R.id.btnReportar;
      Button btnReportar = ViewBindings.findChildViewById(rootView, id);
      if (btnReportar == null) {
        break missingId;
      }

      id = R.id.btnResposta1;
      Button btnResposta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnResposta1 == null) {
        break missingId;
      }

      id = R.id.btnResposta2;
      Button btnResposta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnResposta2 == null) {
        break missingId;
      }

      id = R.id.btnResposta3;
      Button btnResposta3 = ViewBindings.findChildViewById(rootView, id);
      if (btnResposta3 == null) {
        break missingId;
      }

      id = R.id.containerBannerRodapeBusca;
      FrameLayout containerBannerRodapeBusca = ViewBindings.findChildViewById(rootView, id);
      if (containerBannerRodapeBusca == null) {
        break missingId;
      }

      // The resource ID is coordinator_layout, with an underscore, and the field is
      // coordinatorLayout.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The typed Button variable means a view with this ID of any non-Button class fails here
      // with ClassCastException, not with the missing-view exception.
      id = R.id.imgViewPremiado;
      Button imgViewPremiado = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPremiado == null) {
        break missingId;
      }

      id = R.id.linearLayoutPergunta;
      LinearLayout linearLayoutPergunta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPergunta == null) {
        break missingId;
      }

      id = R.id.silenciarMusica;
      ImageView silenciarMusica = ViewBindings.findChildViewById(rootView, id);
      if (silenciarMusica == null) {
        break missingId;
      }

      id = R.id.txtMensagemTempo;
      TextView txtMensagemTempo = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagemTempo == null) {
        break missingId;
      }

      id = R.id.txtPergunta;
      TextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPergunta == null) {
        break missingId;
      }

      id = R.id.txtQuantidadePergunta;
      TextView txtQuantidadePergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantidadePergunta == null) {
        break missingId;
      }

      id = R.id.txtVidaAtual;
      TextView txtVidaAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtVidaAtual == null) {
        break missingId;
      }

      id = R.id.vida1;
      ImageView vida1 = ViewBindings.findChildViewById(rootView, id);
      if (vida1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root must be a ScrollView for the
      // cast.
      return new JogoBinding((ScrollView) rootView, layoutBotaoPremiado, btnCompartilhar, btnCorrigirQuestao, btnPularQuestao, btnReportar, btnResposta1, btnResposta2, btnResposta3, containerBannerRodapeBusca, coordinatorLayout, imgViewPremiado, linearLayoutPergunta, silenciarMusica, txtMensagemTempo, txtPergunta, txtQuantidadePergunta, txtVidaAtual, vida1);
    }
    // Converts the first missing ID into its readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
