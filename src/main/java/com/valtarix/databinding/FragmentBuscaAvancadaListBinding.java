// Generated-style view binding for layout fragment_busca_avancada_list.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to a search screen layout with a CoordinatorLayout root. The root
 * contains a text field, a button, a RecyclerView, an empty-list text, an animation view, a
 * progress bar and two spinners. inflate builds the tree and passes it to bind. bind casts the
 * root, searches for eight children in field order and, only if every one is present, calls the
 * constructor. No state is kept besides these final references, all pointing into the same tree as
 * getRoot.
 */
public final class FragmentBuscaAvancadaListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editPesquisar;

  @NonNull
  public final Button imgBtnPesquisar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final LottieAnimationView lotieSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerCapitulo;

  @NonNull
  public final Spinner spinnerLivro;

  /**
   * Stores the references without checking them. A hand-built binding must keep the pairing of
   * rootView and coordinatorLayout itself, if it relies on them being one view.
   */
  public FragmentBuscaAvancadaListBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText editPesquisar, @NonNull Button imgBtnPesquisar, @NonNull RecyclerView list, @NonNull TextView listEmpty, @NonNull LottieAnimationView lotieSearchView, @NonNull ProgressBar progressBar, @NonNull Spinner spinnerCapitulo, @NonNull Spinner spinnerLivro) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.editPesquisar = editPesquisar;
    this.imgBtnPesquisar = imgBtnPesquisar;
    this.list = list;
    this.listEmpty = listEmpty;
    this.lotieSearchView = lotieSearchView;
    this.progressBar = progressBar;
    this.spinnerCapitulo = spinnerCapitulo;
    this.spinnerLivro = spinnerLivro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuscaAvancadaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuscaAvancadaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does it, so both overloads share one
    // path into bind.
    View root = inflater.inflate(R.layout.fragment_busca_avancada_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuscaAvancadaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused by cast instead of searched for. A root of another type fails here with
      // ClassCastException, before any child lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Writing id before each search lets a break leave id on the first view that was not found.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Eight lookups have all succeeded when control gets here; the constructor gets the root
      // twice, as rootView and as coordinatorLayout.
      return new FragmentBuscaAvancadaListBinding((CoordinatorLayout) rootView, coordinatorLayout, editPesquisar, imgBtnPesquisar, list, listEmpty, lotieSearchView, progressBar, spinnerCapitulo, spinnerLivro);
    }
    // For example, if listEmpty and spinnerLivro are both missing, the lookups stop at listEmpty,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
