// Generated-style view binding for res/layout/dialogo_assinatura.xml (written by hand, as the Android
// plugin would generate it).
package com.valtarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valtarix.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogoAssinaturaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDialogAssinatura;

  @NonNull
  public final ImageView imgVip;

  private DialogoAssinaturaBinding(@NonNull ScrollView rootView, @NonNull Button btnDialogAssinatura, @NonNull ImageView imgVip) {
    this.rootView = rootView;
    this.btnDialogAssinatura = btnDialogAssinatura;
    this.imgVip = imgVip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoAssinaturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoAssinaturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogo_assinatura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoAssinaturaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnDialogAssinatura;
      Button btnDialogAssinatura = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAssinatura == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      return new DialogoAssinaturaBinding((ScrollView) rootView, btnDialogAssinatura, imgVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
