// Written by hand in the form the Android view binder generates for layout/layout_compartilhar_novo.xml.
// Its constructor is public because the screens of this layout build the binding themselves.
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

public final class LayoutCompartilharNovoBinding implements ViewBinding {
  /**
   * The root LinearLayout of the inflated layout. getRoot returns it, and bind sets it from the
   * view it was given, so the binding always wraps exactly that view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompartilharVerso;

  @NonNull
  public final Button btnFinalizarCompartilhamento;

  @NonNull
  public final ImageView imgFundo;

  @NonNull
  public final ImageView imgIcone;

  /**
   * This is not looked up by id. bind casts the root itself into this field, so mainLayout and
   * getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView txtMensagem;

  /**
   * Stores the views without any check, so a caller building the binding directly must pass
   * non-null views from one inflated instance of this layout.
   */
  public LayoutCompartilharNovoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompartilharVerso, @NonNull Button btnFinalizarCompartilhamento, @NonNull ImageView imgFundo, @NonNull ImageView imgIcone, @NonNull LinearLayout mainLayout, @NonNull TextView txtMensagem) {
    this.rootView = rootView;
    this.btnCompartilharVerso = btnCompartilharVerso;
    this.btnFinalizarCompartilhamento = btnFinalizarCompartilhamento;
    this.imgFundo = imgFundo;
    this.imgIcone = imgIcone;
    this.mainLayout = mainLayout;
    this.txtMensagem = txtMensagem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompartilharNovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompartilharNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. Passing parent still lets the inflater build the root's layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_compartilhar_novo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompartilharNovoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block on the first null
    // leaves id naming the missing view. For example, if imgFundo is absent, the lookups for
    // imgIcone and txtMensagem never run and the message names imgFundo's resource.
    missingId: {
      id = R.id.btnCompartilharVerso;
      Button btnCompartilharVerso = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartilharVerso == null) {
        break missingId;
      }

      id = R.id.btnFinalizarCompartilhamento;
      Button btnFinalizarCompartilhamento = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizarCompartilhamento == null) {
        break missingId;
      }

      id = R.id.imgFundo;
      ImageView imgFundo = ViewBindings.findChildViewById(rootView, id);
      if (imgFundo == null) {
        break missingId;
      }

      id = R.id.imgIcone;
      ImageView imgIcone = ViewBindings.findChildViewById(rootView, id);
      if (imgIcone == null) {
        break missingId;
      }

      id = R.id.txtMensagem;
      TextView txtMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new LayoutCompartilharNovoBinding((LinearLayout) rootView, btnCompartilharVerso, btnFinalizarCompartilhamento, imgFundo, imgIcone, mainLayout, txtMensagem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
