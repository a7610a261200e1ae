// Generated-style view binding for layout fragment_latest.xml (written by hand as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
 * Keeps the LinearLayout root of fragment_latest and three of its descendants, each located once
 * by bind and held in final fields, so callers never repeat the lookups.
 */
public final class FragmentLatestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagemTema;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTema;

  public FragmentLatestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagemTema, @NonNull RecyclerView recyclerView, @NonNull TextView txtTema) {
    this.rootView = rootView;
    this.imagemTema = imagemTema;
    this.recyclerView = recyclerView;
    this.txtTema = txtTema;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, while attaching is left to the next step. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A break therefore leaves id holding the
    // first view that was not found, and only that one is reported.
    missingId: {
      id = R.id.imagemTema;
      ImageView imagemTema = ViewBindings.findChildViewById(rootView, id);
      if (imagemTema == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTema;
      TextView txtTema = ViewBindings.findChildViewById(rootView, id);
      if (txtTema == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentLatestBinding((LinearLayout) rootView, imagemTema, recyclerView, txtTema);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
