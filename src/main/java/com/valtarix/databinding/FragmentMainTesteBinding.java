// View binding for fragment_main_teste.xml, written by hand in the form the Android plugin generates.
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;

/**
 * Binds fragment_main_teste, whose root is a ScrollView. It exposes nine CardView tiles, nine
 * ImageViews and one LinearLayout as final fields, all filled in one pass through bind. Callers
 * attach listeners and images through these fields instead of calling findViewById themselves.
 */
public final class FragmentMainTesteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and the eight CardView fields after it are the clickable tiles. bind requires every
   * one of them, so a layout variant without a tile cannot be bound at all.
   */
  @NonNull
  public final CardView btnLeituraBiblia;

  @NonNull
  public final CardView btnQuiz;

  @NonNull
  public final CardView btnTemas;

  @NonNull
  public final CardView cardAssinatura;

  @NonNull
  public final CardView cardDevocional;

  @NonNull
  public final CardView cardProdutos;

  @NonNull
  public final CardView cardRadio;

  @NonNull
  public final CardView cardSalmoDoDia;

  @NonNull
  public final CardView cardSite;

  /**
   * The nine ImageView fields from here down to imgSalmoDoDia are resolved the same way. Any of
   * them missing stops binding.
   */
  @NonNull
  public final ImageView imagemAssinaturaCard;

  @NonNull
  public final ImageView imagemBibliaCard;

  @NonNull
  public final ImageView imagemDevocionalCard;

  @NonNull
  public final ImageView imagemProdutosCard;

  @NonNull
  public final ImageView imagemQuizCard;

  @NonNull
  public final ImageView imagemRadioCard;

  @NonNull
  public final ImageView imagemSiteCard;

  @NonNull
  public final ImageView imagemTemasCard;

  @NonNull
  public final ImageView imgSalmoDoDia;

  /**
   * This is the only plain container among the fields. Its lookup assigns the generic result to a
   * LinearLayout variable, so a view with this ID of another type throws ClassCastException inside
   * bind rather than returning null.
   */
  @NonNull
  public final LinearLayout layoutBlogProdutos;

  /**
   * Public and free of checks: it stores the nineteen views plus the root in parameter order. A
   * direct caller must supply them in exactly that order, because several parameters share a type
   * and a swap would compile silently.
   */
  public FragmentMainTesteBinding(@NonNull ScrollView rootView, @NonNull CardView btnLeituraBiblia, @NonNull CardView btnQuiz, @NonNull CardView btnTemas, @NonNull CardView cardAssinatura, @NonNull CardView cardDevocional, @NonNull CardView cardProdutos, @NonNull CardView cardRadio, @NonNull CardView cardSalmoDoDia, @NonNull CardView cardSite, @NonNull ImageView imagemAssinaturaCard, @NonNull ImageView imagemBibliaCard, @NonNull ImageView imagemDevocionalCard, @NonNull ImageView imagemProdutosCard, @NonNull ImageView imagemQuizCard, @NonNull ImageView imagemRadioCard, @NonNull ImageView imagemSiteCard, @NonNull ImageView imagemTemasCard, @NonNull ImageView imgSalmoDoDia, @NonNull LinearLayout layoutBlogProdutos) {
    this.rootView = rootView;
    this.btnLeituraBiblia = btnLeituraBiblia;
    this.btnQuiz = btnQuiz;
    this.btnTemas = btnTemas;
    this.cardAssinatura = cardAssinatura;
    this.cardDevocional = cardDevocional;
    this.cardProdutos = cardProdutos;
    this.cardRadio = cardRadio;
    this.cardSalmoDoDia = cardSalmoDoDia;
    this.cardSite = cardSite;
    this.imagemAssinaturaCard = imagemAssinaturaCard;
    this.imagemBibliaCard = imagemBibliaCard;
    this.imagemDevocionalCard = imagemDevocionalCard;
    this.imagemProdutosCard = imagemProdutosCard;
    this.imagemQuizCard = imagemQuizCard;
    this.imagemRadioCard = imagemRadioCard;
    this.imagemSiteCard = imagemSiteCard;
    this.imagemTemasCard = imagemTemasCard;
    this.imgSalmoDoDia = imgSalmoDoDia;
    this.layoutBlogProdutos = layoutBlogProdutos;
  }

  /**
   * Returns the ScrollView root typed as such, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTesteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTesteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is given, but adding is done separately and only on
    // request. That request fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_main_teste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTesteBinding bind(@NonNull View rootView) {
    int id;
    // The nineteen lookups run in a fixed order, and id is updated before each search. For
    // example, if btnQuiz and cardSite were both absent, the loop leaves at btnQuiz and the
    // message names btnQuiz, not cardSite.
    missingId: {
      id = R.id.btnLeituraBiblia;
      CardView btnLeituraBiblia = ViewBindings.findChildViewById(rootView, id);
      if (btnLeituraBiblia == null) {
        break missingId;
      }

      id = R.id.btnQuiz;
      CardView btnQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz == null) {
        break missingId;
      }

      id = R.id.btnTemas;
      CardView btnTemas = ViewBindings.findChildViewById(rootView, id);
      if (btnTemas == null) {
        break missingId;
      }

      id = R.id.cardAssinatura;
      CardView cardAssinatura = ViewBindings.findChildViewById(rootView, id);
      if (cardAssinatura == null) {
        break missingId;
      }

      id = R.id.cardDevocional;
      CardView cardDevocional = ViewBindings.findChildViewById(rootView, id);
      if (cardDevocional == null) {
        break missingId;
      }

      id = R.id.cardProdutos;
      CardView cardProdutos = ViewBindings.findChildViewById(rootView, id);
      if (cardProdutos == null) {
        break missingId;
      }

      id = R.id.cardRadio;
      CardView cardRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardRadio == null) {
        break missingId;
      }

      id = R.id.cardSalmoDoDia;
      CardView cardSalmoDoDia = ViewBindings.findChildViewById(rootView, id);
      if (cardSalmoDoDia == null) {
        break missingId;
      }

      id = R.id.cardSite;
      CardView cardSite = ViewBindings.findChildViewById(rootView, id);
      if (cardSite == null) {
        break missingId;
      }

      id = R.id.imagemAssinaturaCard;
      ImageView imagemAssinaturaCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemAssinaturaCard == null) {
        break missingId;
      }

      id = R.id.imagemBibliaCard;
      ImageView imagemBibliaCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemBibliaCard == null) {
        break missingId;
      }

      id = R.id.imagemDevocionalCard;
      ImageView imagemDevocionalCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemDevocionalCard == null) {
        break missingId;
      }

      id = R.id.imagemProdutosCard;
      ImageView imagemProdutosCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemProdutosCard == null) {
        break missingId;
      }

      id = R.id.imagemQuizCard;
      ImageView imagemQuizCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemQuizCard == null) {
        break missingId;
      }

      id = R.id.imagemRadioCard;
      ImageView imagemRadioCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemRadioCard == null) {
        break missingId;
      }

      id = R.id.imagemSiteCard;
      ImageView imagemSiteCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemSiteCard == null) {
        break missingId;
      }

      id = R.id.imagemTemasCard;
      ImageView imagemTemasCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemTemasCard == null) {
        break missingId;
      }

      id = R.id.imgSalmoDoDia;
      ImageView imgSalmoDoDia = ViewBindings.findChildViewById(rootView, id);
      if (imgSalmoDoDia == null) {
        break missingId;
      }

      id = R.id.layoutBlogProdutos;
      LinearLayout layoutBlogProdutos = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlogProdutos == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root must be a ScrollView for the
      // cast to pass.
      return new FragmentMainTesteBinding((ScrollView) rootView, btnLeituraBiblia, btnQuiz, btnTemas, cardAssinatura, cardDevocional, cardProdutos, cardRadio, cardSalmoDoDia, cardSite, imagemAssinaturaCard, imagemBibliaCard, imagemDevocionalCard, imagemProdutosCard, imagemQuizCard, imagemRadioCard, imagemSiteCard, imagemTemasCard, imgSalmoDoDia, layoutBlogProdutos);
    }
    // The resource name of the first missing ID becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
