// Generated-style view binding for layout fragment_anotacao_list.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to a layout whose CoordinatorLayout root contains a text field, a button
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind casts the root, looks up
 * the three children by id, and hands everything to the constructor. The object keeps no state
 * besides these final references.
 */
public final class FragmentAnotacaoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editPesquisar;

  @NonNull
  public final Button imgBtnPesquisar;

  @NonNull
  public final RecyclerView list;

  /**
   * When built by bind, rootView and coordinatorLayout receive the same object.
   */
  public FragmentAnotacaoListBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText editPesquisar, @NonNull Button imgBtnPesquisar, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.editPesquisar = editPesquisar;
    this.imgBtnPesquisar = imgBtnPesquisar;
    this.list = list;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnotacaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnotacaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_anotacao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnotacaoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused by cast rather than looked up, so this field and getRoot are the same
      // view. A root of another type throws ClassCastException here, before any child is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The id is stored before the search so that, after a break, the code below can name the
      // view that was missing.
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
      // The generic result is cast at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than reaching the null check.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentAnotacaoListBinding((CoordinatorLayout) rootView, coordinatorLayout, editPesquisar, imgBtnPesquisar, list);
    }
    // Only the first missing id is reported; for example, if editPesquisar and list are both
    // absent, the message names editPesquisar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
