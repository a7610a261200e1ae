// Generated-style view binding for res/layout/fragment_versiculos_list.xml (written by hand, as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_versiculos_list: a FrameLayout root over three extended floating action buttons,
 * three Lottie animation views and a RecyclerView. All of them are resolved once in bind and none
 * is optional.
 */
public final class FragmentVersiculosListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the next two are ExtendedFloatingActionButton views. A view with the same ID
   * but a different class would make bind throw ClassCastException at the typed assignment.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabMarcarTodos;

  @NonNull
  public final ExtendedFloatingActionButton fabProximo;

  @NonNull
  public final ExtendedFloatingActionButton fabVoltar;

  /**
   * This field and the next two hold LottieAnimationView instances. The field names
   * lotieCompartilhanmento and lotieHearthView match their layout IDs exactly, so searches must
   * use those spellings.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView lotieCompartilhanmento;

  @NonNull
  public final LottieAnimationView lotieHearthView;

  @NonNull
  public final RecyclerView recycleviewVerses;

  /**
   * Private, so every instance passes through bind and holds only views that were actually found.
   */
  private FragmentVersiculosListBinding(@NonNull FrameLayout rootView, @NonNull ExtendedFloatingActionButton fabMarcarTodos, @NonNull ExtendedFloatingActionButton fabProximo, @NonNull ExtendedFloatingActionButton fabVoltar, @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView lotieCompartilhanmento, @NonNull LottieAnimationView lotieHearthView, @NonNull RecyclerView recycleviewVerses) {
    this.rootView = rootView;
    this.fabMarcarTodos = fabMarcarTodos;
    this.fabProximo = fabProximo;
    this.fabVoltar = fabVoltar;
    this.loadingAnimation = loadingAnimation;
    this.lotieCompartilhanmento = lotieCompartilhanmento;
    this.lotieHearthView = lotieHearthView;
    this.recycleviewVerses = recycleviewVerses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersiculosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersiculosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The root is added to it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_versiculos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersiculosListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in alphabetical field order. Whichever ID was set last before a break is
    // the one reported, so only the first missing view appears in the message.
    missingId: {
      id = R.id.fabMarcarTodos;
      ExtendedFloatingActionButton fabMarcarTodos = ViewBindings.findChildViewById(rootView, id);
      if (fabMarcarTodos == null) {
        break missingId;
      }

      id = R.id.fabProximo;
      ExtendedFloatingActionButton fabProximo = ViewBindings.findChildViewById(rootView, id);
      if (fabProximo == null) {
        break missingId;
      }

      id = R.id.fabVoltar;
      ExtendedFloatingActionButton fabVoltar = ViewBindings.findChildViewById(rootView, id);
      if (fabVoltar == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The resource ID lotieCompartilhanmento must exist in the layout under exactly this
      // spelling, or binding stops here.
      id = R.id.lotieCompartilhanmento;
      LottieAnimationView lotieCompartilhanmento = ViewBindings.findChildViewById(rootView, id);
      if (lotieCompartilhanmento == null) {
        break missingId;
      }

      id = R.id.lotieHearthView;
      LottieAnimationView lotieHearthView = ViewBindings.findChildViewById(rootView, id);
      if (lotieHearthView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching past it means all seven children exist.
      id = R.id.recycleviewVerses;
      RecyclerView recycleviewVerses = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewVerses == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast to pass.
      return new FragmentVersiculosListBinding((FrameLayout) rootView, fabMarcarTodos, fabProximo, fabVoltar, loadingAnimation, lotieCompartilhanmento, lotieHearthView, recycleviewVerses);
    }
    // The numeric ID still in id is turned into its package:id/name form so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
