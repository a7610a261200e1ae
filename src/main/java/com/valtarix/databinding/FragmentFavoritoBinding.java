// Generated-style view binding for layout fragment_favorito.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to a CoordinatorLayout-rooted screen layout. Its root holds a floating
 * action button, a text field, a button, an inner LinearLayout, a RecyclerView, an empty-list
 * text, an animation view and two spinners. inflate builds the tree and passes it to bind. bind
 * looks up the floating button, reuses the root as coordinatorLayout, then looks up the remaining
 * eight children in field order. Only when all are present does it call the constructor. Nothing
 * is kept besides these final references, all pointing into the same tree as getRoot.
 */
public final class FragmentFavoritoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdicionarFavorito;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editPesquisar;

  @NonNull
  public final Button imgBtnPesquisar;

  /**
   * Unlike the root, this inner LinearLayout is found by its own id, so its absence stops binding
   * like any other child.
   */
  @NonNull
  public final LinearLayout linearLayoutMainFav;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final LottieAnimationView lotieSearchView;

  @NonNull
  public final Spinner spinnerCapitulo;

  @NonNull
  public final Spinner spinnerLivro;

  /**
   * Stores all eleven references without checking them. A hand-built binding decides for itself
   * whether rootView and coordinatorLayout are one view.
   */
  public FragmentFavoritoBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton btnAdicionarFavorito, @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText editPesquisar, @NonNull Button imgBtnPesquisar, @NonNull LinearLayout linearLayoutMainFav, @NonNull RecyclerView list, @NonNull TextView listEmpty, @NonNull LottieAnimationView lotieSearchView, @NonNull Spinner spinnerCapitulo, @NonNull Spinner spinnerLivro) {
    this.rootView = rootView;
    this.btnAdicionarFavorito = btnAdicionarFavorito;
    this.coordinatorLayout = coordinatorLayout;
    this.editPesquisar = editPesquisar;
    this.imgBtnPesquisar = imgBtnPesquisar;
    this.linearLayoutMainFav = linearLayoutMainFav;
    this.list = list;
    this.listEmpty = listEmpty;
    this.lotieSearchView = lotieSearchView;
    this.spinnerCapitulo = spinnerCapitulo;
    this.spinnerLivro = spinnerLivro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the parent only supplies layout parameters, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_favorito, parent, false);
    if (attachToParent) {
      // Called without a null check, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before every search, so a break leaves it on the first view that was not
      // found.
      id = R.id.btnAdicionarFavorito;
      FloatingActionButton btnAdicionarFavorito = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionarFavorito == null) {
        break missingId;
      }

      // The cast comes after the floating button lookup. If that button is missing, the
      // missing-view error wins even when the root has the wrong type; otherwise a
      // non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editPesquisar;
      EditText editPesquisar = ViewBindings.findChildViewById(rootView, id);
      if (editPesquisar == null) {
        break missingId;
      }

      id = R.id.imgBtnPesquisar;
      Button imgBtnPesquisar = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPesquisar == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainFav;
      LinearLayout linearLayoutMainFav = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainFav == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listEmpty;
      TextView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.lotie_search_view;
      // The generic lookup result is cast at this assignment, so a view with this id of another
      // class throws ClassCastException instead of breaking.
      LottieAnimationView lotieSearchView = ViewBindings.findChildViewById(rootView, id);
      if (lotieSearchView == null) {
        break missingId;
      }

      id = R.id.spinnerCapitulo;
      Spinner spinnerCapitulo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCapitulo == null) {
        break missingId;
      }

      id = R.id.spinnerLivro;
      Spinner spinnerLivro = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLivro == null) {
        break missingId;
      }

      // All nine child lookups succeeded; the root is passed twice, as rootView and as
      // coordinatorLayout.
      return new FragmentFavoritoBinding((CoordinatorLayout) rootView, btnAdicionarFavorito, coordinatorLayout, editPesquisar, imgBtnPesquisar, linearLayoutMainFav, list, listEmpty, lotieSearchView, spinnerCapitulo, spinnerLivro);
    }
    // For example, if linearLayoutMainFav and spinnerCapitulo are both missing, the search stops
    // at linearLayoutMainFav, so only its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
