// Generated-style view binding for res/layout/activity_assinatura.xml (written by hand, as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of activity_assinatura so screen code, such as the
 * subscription status runnable, can reach them without looking up ids; instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityAssinaturaBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared, passed and looked up in the same alphabetical order, and the constructor
   * call in bind must match that order argument by argument.
   */
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnPlano1;

  @NonNull
  public final Button btnPlano2;

  @NonNull
  public final Button btnPlano3;

  /**
   * The active plan card's button; the status runnable gives it its click listener.
   */
  @NonNull
  public final Button btnPlanoAtivo;

  @NonNull
  public final CardView cardPlano1;

  @NonNull
  public final CardView cardPlano2;

  @NonNull
  public final CardView cardPlano3;

  @NonNull
  public final CardView cardPlanoAtivo;

  /**
   * A CoordinatorLayout nested inside the LinearLayout root, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView detalhesOfertaPlano1;

  @NonNull
  public final TextView detalhesOfertaPlano2;

  @NonNull
  public final TextView detalhesOfertaPlano3;

  @NonNull
  public final TextView detalhesOfertaPlanoAtivo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutAssinatura;

  @NonNull
  public final TextView pp1;

  @NonNull
  public final TextView pp2;

  @NonNull
  public final TextView pp3;

  @NonNull
  public final Toolbar topAppBar;

  @NonNull
  public final TextView txtInfoOfertaPlano1;

  @NonNull
  public final TextView txtInfoPlano1;

  @NonNull
  public final TextView txtInfoPlano2;

  @NonNull
  public final TextView txtInfoPlano2Equivalente;

  @NonNull
  public final TextView txtInfoPlano3;

  @NonNull
  public final TextView txtInfoPlano3Equivalente;

  /**
   * Receives the status, purchase date and renewal date as three lines from the status runnable.
   */
  @NonNull
  public final TextView txtInfoPlanoAtivo;

  /**
   * Receives the active plan's name from the status runnable.
   */
  @NonNull
  public final TextView txtPlanoAtivo;

  @NonNull
  public final TextView txtPlanoTitle1;

  @NonNull
  public final TextView txtPlanoTitle2;

  @NonNull
  public final TextView txtPlanoTitle3;

  @NonNull
  public final TextView txtTempoRestante;

  /**
   * Only stores the views and checks nothing, since bind has already confirmed that each one was
   * found.
   */
  private ActivityAssinaturaBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmail, @NonNull Button btnPlano1, @NonNull Button btnPlano2, @NonNull Button btnPlano3, @NonNull Button btnPlanoAtivo, @NonNull CardView cardPlano1, @NonNull CardView cardPlano2, @NonNull CardView cardPlano3, @NonNull CardView cardPlanoAtivo, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView detalhesOfertaPlano1, @NonNull TextView detalhesOfertaPlano2, @NonNull TextView detalhesOfertaPlano3, @NonNull TextView detalhesOfertaPlanoAtivo, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutAssinatura, @NonNull TextView pp1, @NonNull TextView pp2, @NonNull TextView pp3, @NonNull Toolbar topAppBar, @NonNull TextView txtInfoOfertaPlano1, @NonNull TextView txtInfoPlano1, @NonNull TextView txtInfoPlano2, @NonNull TextView txtInfoPlano2Equivalente, @NonNull TextView txtInfoPlano3, @NonNull TextView txtInfoPlano3Equivalente, @NonNull TextView txtInfoPlanoAtivo, @NonNull TextView txtPlanoAtivo, @NonNull TextView txtPlanoTitle1, @NonNull TextView txtPlanoTitle2, @NonNull TextView txtPlanoTitle3, @NonNull TextView txtTempoRestante) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnPlano1 = btnPlano1;
    this.btnPlano2 = btnPlano2;
    this.btnPlano3 = btnPlano3;
    this.btnPlanoAtivo = btnPlanoAtivo;
    this.cardPlano1 = cardPlano1;
    this.cardPlano2 = cardPlano2;
    this.cardPlano3 = cardPlano3;
    this.cardPlanoAtivo = cardPlanoAtivo;
    this.coordinatorLayout = coordinatorLayout;
    this.detalhesOfertaPlano1 = detalhesOfertaPlano1;
    this.detalhesOfertaPlano2 = detalhesOfertaPlano2;
    this.detalhesOfertaPlano3 = detalhesOfertaPlano3;
    this.detalhesOfertaPlanoAtivo = detalhesOfertaPlanoAtivo;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutAssinatura = linearLayoutAssinatura;
    this.pp1 = pp1;
    this.pp2 = pp2;
    this.pp3 = pp3;
    this.topAppBar = topAppBar;
    this.txtInfoOfertaPlano1 = txtInfoOfertaPlano1;
    this.txtInfoPlano1 = txtInfoPlano1;
    this.txtInfoPlano2 = txtInfoPlano2;
    this.txtInfoPlano2Equivalente = txtInfoPlano2Equivalente;
    this.txtInfoPlano3 = txtInfoPlano3;
    this.txtInfoPlano3Equivalente = txtInfoPlano3Equivalente;
    this.txtInfoPlanoAtivo = txtInfoPlanoAtivo;
    this.txtPlanoAtivo = txtPlanoAtivo;
    this.txtPlanoTitle1 = txtPlanoTitle1;
    this.txtPlanoTitle2 = txtPlanoTitle2;
    this.txtPlanoTitle3 = txtPlanoTitle3;
    this.txtTempoRestante = txtTempoRestante;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the root's real
   * type with no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same view that bind received, already cast.
    return rootView;
  }

  @NonNull
  public static ActivityAssinaturaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to apply to and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssinaturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params built for it, but attaching is
    // left to the next step; this way the call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_assinatura, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate always passes false.
      parent.addView(root);
    }
    // bind then resolves every child view, so a layout missing any of the ids fails here with the
    // exception below.
    return bind(root);
  }

  @NonNull
  public static ActivityAssinaturaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so on a miss the break leaves the block
    // with id naming the missing view; no binding is built unless all 32 views are found.
    missingId: {
      id = R.id.btnEmail;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        // A labelled break: control jumps past the closing brace of missingId to the error path
        // and skips the remaining lookups.
        break missingId;
      }

      id = R.id.btnPlano1;
      Button btnPlano1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlano1 == null) {
        break missingId;
      }

      id = R.id.btnPlano2;
      Button btnPlano2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlano2 == null) {
        break missingId;
      }

      id = R.id.btnPlano3;
      Button btnPlano3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlano3 == null) {
        break missingId;
      }

      id = R.id.btnPlanoAtivo;
      Button btnPlanoAtivo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanoAtivo == null) {
        break missingId;
      }

      id = R.id.cardPlano1;
      CardView cardPlano1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlano1 == null) {
        break missingId;
      }

      id = R.id.cardPlano2;
      CardView cardPlano2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlano2 == null) {
        break missingId;
      }

      id = R.id.cardPlano3;
      CardView cardPlano3 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlano3 == null) {
        break missingId;
      }

      id = R.id.cardPlanoAtivo;
      CardView cardPlanoAtivo = ViewBindings.findChildViewById(rootView, id);
      if (cardPlanoAtivo == null) {
        break missingId;
      }

      // Found like any other child; it is separate from the LinearLayout root.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detalhesOfertaPlano1;
      TextView detalhesOfertaPlano1 = ViewBindings.findChildViewById(rootView, id);
      if (detalhesOfertaPlano1 == null) {
        break missingId;
      }

      id = R.id.detalhesOfertaPlano2;
      TextView detalhesOfertaPlano2 = ViewBindings.findChildViewById(rootView, id);
      if (detalhesOfertaPlano2 == null) {
        break missingId;
      }

      id = R.id.detalhesOfertaPlano3;
      TextView detalhesOfertaPlano3 = ViewBindings.findChildViewById(rootView, id);
      if (detalhesOfertaPlano3 == null) {
        break missingId;
      }

      id = R.id.detalhesOfertaPlanoAtivo;
      TextView detalhesOfertaPlanoAtivo = ViewBindings.findChildViewById(rootView, id);
      if (detalhesOfertaPlanoAtivo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutAssinatura;
      LinearLayout linearLayoutAssinatura = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAssinatura == null) {
        break missingId;
      }

      // Lookups run in field order, so the first missing id reported is the earliest one in this
      // list; if pp1 and pp3 were both absent, only pp1 would be named.
      id = R.id.pp1;
      TextView pp1 = ViewBindings.findChildViewById(rootView, id);
      if (pp1 == null) {
        break missingId;
      }

      id = R.id.pp2;
      TextView pp2 = ViewBindings.findChildViewById(rootView, id);
      if (pp2 == null) {
        break missingId;
      }

      id = R.id.pp3;
      TextView pp3 = ViewBindings.findChildViewById(rootView, id);
      if (pp3 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      // The androidx appcompat Toolbar is expected here, not the platform android.widget.Toolbar,
      // which would fail the cast.
      Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.txtInfoOfertaPlano1;
      TextView txtInfoOfertaPlano1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoOfertaPlano1 == null) {
        break missingId;
      }

      id = R.id.txtInfoPlano1;
      TextView txtInfoPlano1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPlano1 == null) {
        break missingId;
      }

      id = R.id.txtInfoPlano2;
      TextView txtInfoPlano2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPlano2 == null) {
        break missingId;
      }

      id = R.id.txtInfoPlano2Equivalente;
      TextView txtInfoPlano2Equivalente = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPlano2Equivalente == null) {
        break missingId;
      }

      id = R.id.txtInfoPlano3;
      TextView txtInfoPlano3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPlano3 == null) {
        break missingId;
      }

      id = R.id.txtInfoPlano3Equivalente;
      TextView txtInfoPlano3Equivalente = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPlano3Equivalente == null) {
        break missingId;
      }

      id = R.id.txtInfoPlanoAtivo;
      TextView txtInfoPlanoAtivo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPlanoAtivo == null) {
        break missingId;
      }

      id = R.id.txtPlanoAtivo;
      TextView txtPlanoAtivo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanoAtivo == null) {
        break missingId;
      }

      id = R.id.txtPlanoTitle1;
      TextView txtPlanoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanoTitle1 == null) {
        break missingId;
      }

      id = R.id.txtPlanoTitle2;
      TextView txtPlanoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanoTitle2 == null) {
        break missingId;
      }

      id = R.id.txtPlanoTitle3;
      TextView txtPlanoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanoTitle3 == null) {
        break missingId;
      }

      // The last check; reaching the return below means every one of the 32 views was found.
      id = R.id.txtTempoRestante;
      TextView txtTempoRestante = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoRestante == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      return new ActivityAssinaturaBinding((LinearLayout) rootView, btnEmail, btnPlano1, btnPlano2, btnPlano3, btnPlanoAtivo, cardPlano1, cardPlano2, cardPlano3, cardPlanoAtivo, coordinatorLayout, detalhesOfertaPlano1, detalhesOfertaPlano2, detalhesOfertaPlano3, detalhesOfertaPlanoAtivo, linearLayout2, linearLayoutAssinatura, pp1, pp2, pp3, topAppBar, txtInfoOfertaPlano1, txtInfoPlano1, txtInfoPlano2, txtInfoPlano2Equivalente, txtInfoPlano3, txtInfoPlano3Equivalente, txtInfoPlanoAtivo, txtPlanoAtivo, txtPlanoTitle1, txtPlanoTitle2, txtPlanoTitle3, txtTempoRestante);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, so a
    // missing pp2 is reported with a name ending in id/pp2.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers of bind or inflate get this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
