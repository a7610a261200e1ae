/*
 * Shows an exit-confirmation dialog. onCreateView inflates and checks the required views, then
 * sets the dialog title and allows dismissal by an outside touch. onViewCreated hides the
 * remove-ads text, reads the premium flag from the injected preferences, and attaches one listener
 * class to the remove-ads text and to the confirm and close buttons, told apart by an index.
 */
package com.valtarix.ui;

import preferences.PreferenceRepository;

import android.app.Dialog;
import android.os.Bundle;
import com.valtarix.databinding.DialogConfirmBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valtarix.R;

import app.callbacks.SairDialogClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import androidx.viewbinding.ViewBindings;

/**
 * DialogFragment que pede a confirmação de saída.
 */
@AndroidEntryPoint
public final class DialogFragmentSair extends Hilt_DialogFragmentSair {

    public static final int INITIAL_VALUE = 0;

    /**
     * Set in onCreateView once every required view is found, and read by onViewCreated after that.
     */
    public DialogConfirmBinding binding;

    /**
     * Its SharedPreferences are read directly in onViewCreated for the premium flag.
     */
    @Inject
    public PreferenceRepository repositorioPreferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        // Tracks the id currently being looked up so the thrown message names the missing view.
        int missingId = R.id.btn_dialog_confirmar;
        Button btnDialogConfirmar = ViewBindings.findChildViewById(view, R.id.btn_dialog_confirmar);
        if (btnDialogConfirmar != null) {
            missingId = R.id.btn_dialog_fechar;
            Button btnDialogFechar = ViewBindings.findChildViewById(view, R.id.btn_dialog_fechar);
            if (btnDialogFechar != null) {
                // The root is passed to the binding twice, once as its root and once in a second
                // slot.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.containerBannerSair;
                FrameLayout containerBannerSair = ViewBindings.findChildViewById(view, R.id.containerBannerSair);
                if (containerBannerSair != null) {
                    missingId = R.id.guideline2;
                    Guideline guideline2 = ViewBindings.findChildViewById(view, R.id.guideline2);
                    if (guideline2 != null) {
                        missingId = R.id.textViewMensagemConfirmDialog;
                        TextView textViewMensagem = ViewBindings.findChildViewById(view, R.id.textViewMensagemConfirmDialog);
                        if (textViewMensagem != null) {
                            missingId = R.id.txtRemoverAnuncios;
                            TextView txtRemoverAnuncios = ViewBindings.findChildViewById(view, R.id.txtRemoverAnuncios);
                            if (txtRemoverAnuncios != null) {
                                binding = new DialogConfirmBinding(root, btnDialogConfirmar, btnDialogFechar, root, containerBannerSair,
                                        guideline2, textViewMensagem, txtRemoverAnuncios);

                                // Both calls on the dialog are guarded because getDialog returns
                                // null when the fragment is not shown as a dialog.
                                Dialog dialog = getDialog();
                                if (dialog != null) {
                                    dialog.setTitle(R.string.dialog_confirm_title);
                                }

                                Dialog dialog2 = getDialog();
                                if (dialog2 != null) {
                                    dialog2.setCanceledOnTouchOutside(true);
                                }

                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.txtRemoverAnuncios.setVisibility(View.GONE);//não mostra o botão de anúncios

        // The premium flag defaults to false when the key has not been stored.
        if (repositorioPreferences.sharedPreferences.getBoolean("premium", false)) {
            binding.txtRemoverAnuncios.setVisibility(View.GONE);//não mostra o botão de anúncios
        }

        // Indexes 0, 1 and 2 select the remove-ads, confirm and close actions inside the shared
        // listener, which receives this fragment.
        binding.txtRemoverAnuncios.setOnClickListener(new SairDialogClickListener(this, 0));
        binding.btnDialogConfirmar.setOnClickListener(new SairDialogClickListener(this, 1));
        binding.btnDialogFechar.setOnClickListener(new SairDialogClickListener(this, 2));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key dismiss the dialog in addition to outside touches.
        setCancelable(true);
    }
}
