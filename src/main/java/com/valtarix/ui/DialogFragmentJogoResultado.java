/*
 * Shows a full-screen result dialog after a game round. onCreate copies the error count, correct
 * count, remaining lives and lost-life flag from the arguments into static fields, and
 * onViewCreated renders the score as correct over total along with the lives left. A recover-lives
 * button is shown with a shake animation only when the player has already lost a life. The host
 * must implement GameCallback or onAttach throws, and the listener is cleared again in onDetach.
 * The dialog cannot be cancelled, so it closes only through its buttons.
 */
package com.valtarix.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valtarix.R;

import app.callbacks.GameCallback;
import app.callbacks.ResultDialogClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import com.valtarix.databinding.DialogJogoResultNewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Both buttons get the same listener class, which receives this fragment, with an index to tell
 * them apart.
 */
@AndroidEntryPoint
public final class DialogFragmentJogoResultado extends Hilt_DialogFragmentJogoResultado {

    /**
     * These counters are static, so every instance shares them and each onCreate overwrites the
     * values left by the previous dialog.
     */
    public static int errorCount;
    public static int correctCount;
    public static int totalLives;
    public static boolean playerAlreadyLostLife;
    public DialogJogoResultNewBinding binding;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public GameCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_jogo_result_new, container, false);
        // Holds the id currently being looked up so the thrown message names the first missing
        // view.
        int missingId = R.id.btn_confirmar;
        Button btnConfirmar = ViewBindings.findChildViewById(view, R.id.btn_confirmar);
        if (btnConfirmar != null) {
            missingId = R.id.imageViewTrofeu;
            ImageView imageViewTrofeu = ViewBindings.findChildViewById(view, R.id.imageViewTrofeu);
            if (imageViewTrofeu != null) {
                missingId = R.id.recuperarVidasFinalJogo;
                Button recuperarVidasFinalJogo = ViewBindings.findChildViewById(view, R.id.recuperarVidasFinalJogo);
                if (recuperarVidasFinalJogo != null) {
                    missingId = R.id.score;
                    TextView score = ViewBindings.findChildViewById(view, R.id.score);
                    if (score != null) {
                        missingId = R.id.textView;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
                        if (textView != null) {
                            missingId = R.id.textView13;
                            TextView textView13 = ViewBindings.findChildViewById(view, R.id.textView13);
                            if (textView13 != null) {
                                missingId = R.id.textView8;
                                TextView textView8 = ViewBindings.findChildViewById(view, R.id.textView8);
                                if (textView8 != null) {
                                    missingId = R.id.vidasRestantes;
                                    TextView vidasRestantes = ViewBindings.findChildViewById(view, R.id.vidasRestantes);
                                    if (vidasRestantes != null) {
                                        // The layout root is a LinearLayout, and it is the view
                                        // returned to the framework.
                                        binding = new DialogJogoResultNewBinding((LinearLayout) view, btnConfirmar, imageViewTrofeu,
                                                recuperarVidasFinalJogo, score, textView, textView13, textView8,
                                                vidasRestantes);
                                        return binding.getRoot();
                                    }
                                }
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        // o context precisa implementar GameCallback
        if ((context instanceof GameCallback)) {
            this.listener = (GameCallback) context;
        } else {
            throw new RuntimeException(context + " must implement OnDialogFragmentJogoResultadoEvent");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, and getInt returns 0 for a key that is
        // absent.
        errorCount = requireArguments().getInt("erros");
        correctCount = requireArguments().getInt("acertos");
        totalLives = requireArguments().getInt("totalvidas");
        playerAlreadyLostLife = requireArguments().getBoolean("jogadorJaPerdeuVida");

        // The style is set in onCreate because it has to be in place before the dialog window is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppThemeNovoFullscreen);//usar estilo fullscreen
        setCancelable(false);//não pode ser cancelado
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, 7 correct answers and 3 errors give a total of 10, so the score reads
        // "7/10".
        int totalAnswered = errorCount + correctCount;
        binding.score.setText(String.format("%d/%d", correctCount, totalAnswered));
        binding.vidasRestantes.setText(String.valueOf(totalLives));

        // se o player já perdeu uma vida
        if (playerAlreadyLostLife) {
            // Encontra a animação recurso "anim"
            Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.tremer);
            // Overrides whatever duration the tremer animation resource defines, setting it to
            // 4000 ms.
            animation.setDuration(4000);//seta o tempo em que a animação será executada
            binding.recuperarVidasFinalJogo.setVisibility(View.VISIBLE);//mostra o botão de recuperar vidas
            binding.recuperarVidasFinalJogo.startAnimation(animation);//dispara a animação no botão
        } else {
            binding.recuperarVidasFinalJogo.setVisibility(View.GONE);//não mostra o botão de recuperar vidas
        }

        // The listener is attached even when the button is hidden, so it only fires when the
        // button is visible.
        binding.recuperarVidasFinalJogo.setOnClickListener(new ResultDialogClickListener(this, 0));
        binding.btnConfirmar.setOnClickListener(new ResultDialogClickListener(this, 1));
    }

}
