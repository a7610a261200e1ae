// Written by hand in the form the Android view binder generates for layout/activity_compartilhamento.xml.
// Its constructor is public because the screens of this layout build the binding themselves.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the 18 child views of activity_compartilhamento, which sit under a
 * CoordinatorLayout root.
 */
public final class ActivityCompartilhamentoBinding implements ViewBinding {
  /**
   * The root view; unlike the children it is never looked up, only cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCompartilharImagem;

  @NonNull
  public final Button btnCompartilharTexto;

  @NonNull
  public final Button btnCorTexto;

  @NonNull
  public final Button btnSair;

  @NonNull
  public final FrameLayout frameLayoutImagemTexto;

  /**
   * Filled from the resource id id_native_ad; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FrameLayout idNativeAd;

  @NonNull
  public final ImageView imagem1;

  @NonNull
  public final ImageView imagem2;

  @NonNull
  public final ImageView imagem3;

  @NonNull
  public final ImageView imagem4;

  @NonNull
  public final ImageView imagemCompartilhamento;

  @NonNull
  public final ImageView imgViewBaixo;

  @NonNull
  public final ImageView imgViewCentro;

  @NonNull
  public final ImageView imgViewTopo;

  @NonNull
  public final SeekBar seekBarTextSize;

  @NonNull
  public final Button selecionarImagemGaleria;

  @NonNull
  public final TextView textViewVersiculoCompartilhado;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCompartilhamentoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCompartilharImagem, @NonNull Button btnCompartilharTexto, @NonNull Button btnCorTexto, @NonNull Button btnSair, @NonNull FrameLayout frameLayoutImagemTexto, @NonNull FrameLayout idNativeAd, @NonNull ImageView imagem1, @NonNull ImageView imagem2, @NonNull ImageView imagem3, @NonNull ImageView imagem4, @NonNull ImageView imagemCompartilhamento, @NonNull ImageView imgViewBaixo, @NonNull ImageView imgViewCentro, @NonNull ImageView imgViewTopo, @NonNull SeekBar seekBarTextSize, @NonNull Button selecionarImagemGaleria, @NonNull TextView textViewVersiculoCompartilhado, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCompartilharImagem = btnCompartilharImagem;
    this.btnCompartilharTexto = btnCompartilharTexto;
    this.btnCorTexto = btnCorTexto;
    this.btnSair = btnSair;
    this.frameLayoutImagemTexto = frameLayoutImagemTexto;
    this.idNativeAd = idNativeAd;
    this.imagem1 = imagem1;
    this.imagem2 = imagem2;
    this.imagem3 = imagem3;
    this.imagem4 = imagem4;
    this.imagemCompartilhamento = imagemCompartilhamento;
    this.imgViewBaixo = imgViewBaixo;
    this.imgViewCentro = imgViewCentro;
    this.imgViewTopo = imgViewTopo;
    this.seekBarTextSize = seekBarTextSize;
    this.selecionarImagemGaleria = selecionarImagemGaleria;
    this.textViewVersiculoCompartilhado = textViewVersiculoCompartilhado;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCompartilhamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompartilhamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the call returns the layout's own root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_compartilhamento, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompartilhamentoBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a miss it names the view that was
    // not found.
    int id;
    // The labelled block lets each failed lookup leave with a break, straight to the error path
    // after the block; the binding is built only if all 18 lookups succeed.
    missingId: {
      id = R.id.btnCompartilharImagem;
      // The cast to Button happens on assignment, so a view of an unrelated class under this id
      // throws ClassCastException instead of breaking out.
      Button btnCompartilharImagem = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartilharImagem == null) {
        break missingId;
      }

      id = R.id.btnCompartilharTexto;
      Button btnCompartilharTexto = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartilharTexto == null) {
        break missingId;
      }

      id = R.id.btnCorTexto;
      Button btnCorTexto = ViewBindings.findChildViewById(rootView, id);
      if (btnCorTexto == null) {
        break missingId;
      }

      id = R.id.btnSair;
      Button btnSair = ViewBindings.findChildViewById(rootView, id);
      if (btnSair == null) {
        break missingId;
      }

      id = R.id.frameLayoutImagemTexto;
      FrameLayout frameLayoutImagemTexto = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutImagemTexto == null) {
        break missingId;
      }

      // The one lookup whose resource name differs from its field: id_native_ad fills idNativeAd,
      // and a miss reports id_native_ad.
      id = R.id.id_native_ad;
      FrameLayout idNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (idNativeAd == null) {
        break missingId;
      }

      // Lookups follow field order, so if imagem3 and imagem4 were both missing only imagem3 would
      // be reported.
      id = R.id.imagem1;
      ImageView imagem1 = ViewBindings.findChildViewById(rootView, id);
      if (imagem1 == null) {
        break missingId;
      }

      id = R.id.imagem2;
      ImageView imagem2 = ViewBindings.findChildViewById(rootView, id);
      if (imagem2 == null) {
        break missingId;
      }

      id = R.id.imagem3;
      ImageView imagem3 = ViewBindings.findChildViewById(rootView, id);
      if (imagem3 == null) {
        break missingId;
      }

      id = R.id.imagem4;
      ImageView imagem4 = ViewBindings.findChildViewById(rootView, id);
      if (imagem4 == null) {
        break missingId;
      }

      id = R.id.imagemCompartilhamento;
      ImageView imagemCompartilhamento = ViewBindings.findChildViewById(rootView, id);
      if (imagemCompartilhamento == null) {
        break missingId;
      }

      id = R.id.imgViewBaixo;
      ImageView imgViewBaixo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBaixo == null) {
        break missingId;
      }

      id = R.id.imgViewCentro;
      ImageView imgViewCentro = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCentro == null) {
        break missingId;
      }

      id = R.id.imgViewTopo;
      ImageView imgViewTopo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTopo == null) {
        break missingId;
      }

      id = R.id.seekBarTextSize;
      SeekBar seekBarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTextSize == null) {
        break missingId;
      }

      id = R.id.selecionarImagemGaleria;
      Button selecionarImagemGaleria = ViewBindings.findChildViewById(rootView, id);
      if (selecionarImagemGaleria == null) {
        break missingId;
      }

      id = R.id.textViewVersiculoCompartilhado;
      TextView textViewVersiculoCompartilhado = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersiculoCompartilhado == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx appcompat Toolbar, not the platform one, must sit under this id for the cast
      // to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is unchecked, so bind on a view that is not a CoordinatorLayout throws
      // ClassCastException after all children have been found.
      return new ActivityCompartilhamentoBinding((CoordinatorLayout) rootView, btnCompartilharImagem, btnCompartilharTexto, btnCorTexto, btnSair, frameLayoutImagemTexto, idNativeAd, imagem1, imagem2, imagem3, imagem4, imagemCompartilhamento, imgViewBaixo, imgViewCentro, imgViewTopo, seekBarTextSize, selecionarImagemGaleria, textViewVersiculoCompartilhado, toolbar);
    }
    // Reached only by a break; if imagem2 were absent, the lookups up to imagem1 would succeed and
    // the message would name the imagem2 entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
