/*
 * Inflates the notification-permission dialog and checks each required child view, throwing with
 * the resource name of the first one that is missing. onViewCreated registers a permission-request
 * launcher on the host activity using the RequestPermission contract, with its result passed to a
 * handler built from that activity. The close, cancel and enable buttons all get the same listener
 * class, told apart by an int index. The dialog can be cancelled with the back key and dismissed
 * by touching outside it.
 */
package com.valtarix.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valtarix.R;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DevocionalDialogClickListener;

import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;

import handlers.ResultHandler;

import androidx.activity.result.ActivityResultLauncher;

import com.valtarix.databinding.DialogDevocionalBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogFragment exibido quando a permissão de notificações ainda não foi concedida.
 *
 * Registra o lançador do pedido de permissão e trata os cliques dos botões do diálogo.
 */
@AndroidEntryPoint
public final class DialogFragmentDevocional extends Hilt_DialogFragmentDevocional {

    public static final int INITIAL_VALUE = 0;

    /**
     * Set in onCreateView once all views are found; onViewCreated reads it without a null check
     * because it runs after that method returns.
     */
    public DialogDevocionalBinding binding;

    /**
     * Assigned in onViewCreated, so it is null until the dialog's view has been created.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        View view = inflater.inflate(R.layout.dialog_devocional, container, false);
        // Tracks the id being looked up so the exception at the end can report which view was
        // absent.
        int missingId = R.id.btnAtivar;
        Button btnAtivar = ViewBindings.findChildViewById(view, R.id.btnAtivar);
        if (btnAtivar != null) {
            missingId = R.id.btnCancelar;
            Button btnCancelar = ViewBindings.findChildViewById(view, R.id.btnCancelar);
            if (btnCancelar != null) {
                missingId = R.id.btnFechar;
                ImageButton btnFechar = ViewBindings.findChildViewById(view, R.id.btnFechar);
                if (btnFechar != null) {
                    missingId = R.id.card_anotacao_content_dialog;
                    CardView cardAnotacaoContentDialog = ViewBindings.findChildViewById(view, R.id.card_anotacao_content_dialog);
                    if (cardAnotacaoContentDialog != null) {
                        missingId = R.id.containerBanner;
                        FrameLayout containerBanner = ViewBindings.findChildViewById(view, R.id.containerBanner);
                        if (containerBanner != null) {
                            missingId = R.id.layout_anotacoes;
                            LinearLayout layoutAnotacoes = ViewBindings.findChildViewById(view, R.id.layout_anotacoes);
                            if (layoutAnotacoes != null) {
                                missingId = R.id.tituloDialog;
                                TextView tituloDialog = ViewBindings.findChildViewById(view, R.id.tituloDialog);
                                if (tituloDialog != null) {
                                    missingId = R.id.txtVersiculoAnotacao;
                                    TextView txtVersiculoAnotacao = ViewBindings.findChildViewById(view, R.id.txtVersiculoAnotacao);
                                    if (txtVersiculoAnotacao != null) {
                                        // The layout root is cast to ScrollView and becomes the
                                        // view returned below.
                                        binding = new DialogDevocionalBinding((ScrollView) view, btnAtivar, btnCancelar, btnFechar,
                                                cardAnotacaoContentDialog, containerBanner, layoutAnotacoes, tituloDialog,
                                                txtVersiculoAnotacao);

                                        // getDialog returns null when the fragment is not shown as
                                        // a dialog, hence the guard.
                                        Dialog dialog = getDialog();
                                        if (dialog != null) {
                                            dialog.setCanceledOnTouchOutside(true);
                                        }

                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentActivity activity = requireActivity();
        // The launcher is registered on the activity rather than on this fragment, and the
        // permission result is handled by a ResultHandler that holds that activity.
        permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ResultHandler(activity, 2)
        );

        // Each index selects a different action inside the shared listener class, which also
        // receives this fragment.
        binding.btnFechar.setOnClickListener(new DevocionalDialogClickListener(this, 0));
        binding.btnCancelar.setOnClickListener(new DevocionalDialogClickListener(this, 1));
        binding.btnAtivar.setOnClickListener(new DevocionalDialogClickListener(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key dismiss the dialog; dismissal on an outside touch is enabled
        // separately in onCreateView.
        setCancelable(true);

    }
}
