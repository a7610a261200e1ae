/*
 * Runs a quiz screen with three answer buttons and a life system. onCreate binds the layout by
 * hand, builds the Game state from the question bank, wires the click listeners and loads two
 * rewarded ads, then calls refreshLifeTimer, nextQuestion and setLives in that order. Lives and
 * the restore deadline are kept in SharedPreferences under TOTAL_VIDAS and RESTAURA_VIDA_1H, which
 * both refreshLifeTimer and onRewardEarned read and write. A countdown task runs while the
 * deadline lies in the future. onStop releases the sound players and onRestart rebuilds them,
 * while endGame logs analytics and shows a result dialog.
 */
package com.valtarix.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callbacks.GameCallback;
import app.callbacks.InjectableActivity;
import app.callbacks.JogoClickListener;
import app.callbacks.JogoFullScreenCallback;
import app.callbacks.JogoRewardedAdLoadCallback;
import app.callbacks.JogoRewardedLoadCallback;
import app.callbacks.VerseSearchTask;
import app.model.Game;
import app.model.SoundPlayer;

import com.valtarix.databinding.JogoBinding;

import com.valtarix.R;
import com.valtarix.domain.model.PerguntaJson;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TimeZone;

import data.QuestionLoader;

import androidx.viewbinding.ViewBindings;

import preferences.PreferenceHelper;
import androidx.preference.PreferenceManager;

public class JogoActvity extends InjectableActivity implements GameCallback {
    public JogoBinding binding;
    /**
     * Holds lives, score, questionIndex, initialLives, the remaining questionList and the sound
     * players. It is null until onCreate builds it, so every method here that reads it relies on
     * onCreate having run first.
     */
    public Game gameState;
    /**
     * Holds the latest result dialog; endGame removes the previous one before it stores a new one.
     */
    public DialogFragmentJogoResultado resultDialog;
    /**
     * Built in onCreate through showConfirmVideoDialog, but nothing in this class shows it.
     */
    public AlertDialog confirmDialog;
    public RewardedAd premiumRewardedAd;
    public RewardedAd lifeRewardedAd;
    public Snackbar snackbar;
    /**
     * refreshLifeTimer cancels the old task before it stores a new one, so repeated calls don't
     * leave two countdowns running.
     */
    public VerseSearchTask countdownTask;

    public int restoreMinutes = 3;
    public int restoreSeconds = 30;
    /**
     * Opened in onCreate in private mode under the default preferences file name. It holds
     * TOTAL_VIDAS, RESTAURA_VIDA_1H, premium, telacheia and tocar_musica.
     */
    public SharedPreferences prefs;
    public static final int DEFAULT_LOW_LIVES_INDEX = 0;
    public final String logTag = getClass().getSimpleName();

    public JogoActvity() {
        super(3);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // This runs after super, which finishes the activity, so the fade replaces the default
        // exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Stops the countdown so it doesn't keep ticking for a screen that is closing.
        cancelCountdown();
    }

    /**
     * atualiza o total de vidas e a imagem do coração conforme ainda existam vidas
     */
    public final void setLives(int totalDeVidas) {
        // Only the in-memory count is set here. Saving TOTAL_VIDAS is left to callers:
        // refreshLifeTimer writes it before calling this, and onRewardEarned writes it itself.
        gameState.lives = totalDeVidas;
        Drawable umcoracao = ContextCompat.getDrawable(this, R.drawable.ic_action_favorite_contorno);
        Drawable cincocoracoes = ContextCompat.getDrawable(this, R.drawable.ic_action_favorite);
        // A value of 1 or more shows the filled heart, and 0 or a negative value shows the outline
        // and reveals the premium button row. This method never hides that row; refreshLifeTimer
        // and onRewardEarned do.
        if (gameState.lives >= 1) {
            binding.vida1.setImageDrawable(cincocoracoes);
        } else {
            binding.vida1.setImageDrawable(umcoracao);
            binding.layoutBotaoPremiado.setVisibility(View.VISIBLE);
        }
        binding.txtVidaAtual.setText(String.valueOf(gameState.lives));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onStop released every player, so they are rebuilt here. onRestart runs before onStart
        // and onResume, and onResume then plays music on the new players.
        gameState.musicPlayer.initPlayers();
    }

    /**
     * Inflates the dialog layout and binds it by hand, then sets the title and message. The close
     * button gets listener 12 and the confirm button gets the caller's listener, and the built
     * dialog is kept in confirmDialog without being shown.
     */
    public final void showConfirmVideoDialog(String message, JogoClickListener clickListener) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_confirm_video_ad, null, false);
        int missingId = R.id.btn_dialog_confirmar;
        Button btnConfirmar = ViewBindings.findChildViewById(view, missingId);
        if (btnConfirmar != null) {
            missingId = R.id.btn_dialog_fechar;
            Button btnFechar = ViewBindings.findChildViewById(view, missingId);
            if (btnFechar != null) {
                missingId = R.id.textViewMensagem;
                TextView textViewMensagem = ViewBindings.findChildViewById(view, missingId);
                if (textViewMensagem != null) {
                    missingId = R.id.textViewTituloConfirmDialog;
                    TextView textViewTitulo = ViewBindings.findChildViewById(view, missingId);
                    if (textViewTitulo != null) {
                        // The cast holds only while the layout's root element is a CardView.
                        CardView rootView = (CardView) view;
                        textViewTitulo.setText("INFORMAÇÕES");
                        textViewMensagem.setText(message);
                        btnFechar.setOnClickListener(new JogoClickListener(this, 12));
                        btnConfirmar.setOnClickListener(clickListener);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setView(rootView);
                        this.confirmDialog = builder.create();
                        return;
                    }
                }
            }
        }
        // missingId keeps the ID of the last lookup, so the message names the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadRewardedAd() {
        // The load is asynchronous and returns at once. Success or failure is reported to
        // JogoRewardedLoadCallback, which receives this activity and the full-screen callback.
        JogoFullScreenCallback fullScreenCallback = new JogoFullScreenCallback(this, 0);
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        JogoRewardedLoadCallback loadCallback = new JogoRewardedLoadCallback(this, fullScreenCallback);
        RewardedAd.load(this, adUnitId, adRequest, loadCallback);
    }

    public final void endGame() {
        // Pauses the background player when it exists, so the level-complete sound plays on its
        // own.
        if (gameState.musicPlayer.musicPlayer != null) {
            gameState.musicPlayer.musicPlayer.pause();
        }

        // Integer percentage of score over questionIndex plus score. For example, score 6 and
        // questionIndex 2 give 600 / 8 = 75.
        int percentAcertos = gameState.score * 100 / (gameState.questionIndex + gameState.score);
        Bundle params = new Bundle();
        params.putString("level_name", "quiz");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("level_end", params);

        Bundle paramsScore = new Bundle();
        paramsScore.putLong("score", percentAcertos);
        firebaseAnalytics.logEvent("post_score", paramsScore);

        Bundle paramsPremiado = new Bundle();
        paramsPremiado.putString("dialog_premiado_exibido", "sim");
        firebaseAnalytics.logEvent("ad_prompt", paramsPremiado);

        SoundPlayer musicPlayer = gameState.musicPlayer;
        Player player = musicPlayer.levelCompletePlayer;
        // A player in STATE_ENDED stays at its end, so play() alone would not repeat the sound on
        // a later game end. It is first sent back to the default position and set to play when
        // ready.
        if (player != null && player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekToDefaultPosition();
            player.setPlayWhenReady(true);
        }
        if (musicPlayer.levelCompletePlayer != null) {
            musicPlayer.levelCompletePlayer.play();
        }
        // Removes an earlier result fragment, so only one dialogResultado is attached when the new
        // one is shown.
        if (resultDialog != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(resultDialog);
            transaction.commit();
        }
        // questionIndex is passed as erros and score as acertos. jogadorJaPerdeuVida is true
        // whenever lives are below initialLives, for example 4 out of 5.
        int erros = gameState.questionIndex;
        int acertos = gameState.score;
        int totalvidas = gameState.lives;
        boolean jogadorJaPerdeuVida = totalvidas < gameState.initialLives;

        DialogFragmentJogoResultado dialog = new DialogFragmentJogoResultado();
        Bundle arguments = new Bundle();
        arguments.putInt("erros", erros);
        arguments.putInt("acertos", acertos);
        arguments.putInt("totalvidas", totalvidas);
        arguments.putBoolean("jogadorJaPerdeuVida", jogadorJaPerdeuVida);
        dialog.setArguments(arguments);
        this.resultDialog = dialog;
        dialog.show(getSupportFragmentManager(), "dialogResultado");
    }

    public final void nextQuestion() {
        ArrayList perguntaJsonList = gameState.questionList;
        // Shuffling and then removing the first item draws a random question that is not shown
        // again while the list lasts. A used-up list is filled again from the question bank,
        // and each question needs at least three options.
        if (perguntaJsonList.isEmpty()) {
            perguntaJsonList.addAll(QuestionLoader.load(this));
        }
        Collections.shuffle(perguntaJsonList);
        // The list is raw, so the drawn element is cast to PerguntaJson here.
        Object firstPerguntaJson = perguntaJsonList.get(0);
        PerguntaJson pergunta = (PerguntaJson) firstPerguntaJson;
        // remove(Object) drops the first element equal to the drawn question, and that element
        // sits at index 0.
        perguntaJsonList.remove(pergunta);
        binding.txtPergunta.setText(pergunta.getPergunta());
        // All three buttons carry the same question as their tag, so whichever one is clicked
        // holds the question it answers. Options 0 to 2 fill buttons 1 to 3 in order.
        binding.btnResposta1.setTag(pergunta);
        binding.btnResposta1.setText(pergunta.getOpcoes().get(0));
        binding.btnResposta2.setTag(pergunta);
        binding.btnResposta2.setText(pergunta.getOpcoes().get(1));
        binding.btnResposta3.setTag(pergunta);
        binding.btnResposta3.setText(pergunta.getOpcoes().get(2));
    }

    public final void showMessage(String texto) {
        // The text is upper-cased, and the latest Snackbar is kept in the snackbar field.
        View snackbarLayout = (snackbar = Snackbar.make(binding.coordinatorLayout, texto.toUpperCase(), Snackbar.LENGTH_SHORT)).getView();
        // The cast works because the Snackbar is placed in binding.coordinatorLayout, whose
        // children get CoordinatorLayout.LayoutParams. Gravity is then pinned to the bottom.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        snackbarLayout.setLayoutParams(lp);
        snackbar.show();
    }

    public final void cancelCountdown() {
        // Does nothing when no task exists or it is already cancelled. false is passed as the
        // interrupt flag, so work already in progress is not interrupted.
        if (countdownTask != null && !countdownTask.isCancelled()) {
            countdownTask.cancel(false);
        }
    }

    /**
     * restaura as vidas quando o prazo de recuperação já passou; senão inicia a contagem regressiva
     */
    public final void refreshLifeTimer() {
        // RESTAURA_VIDA_1H holds a wall-clock deadline in milliseconds, and 0 means no deadline is
        // set.
        long agora = System.currentTimeMillis();
        long restauraVida1h = prefs.getLong("RESTAURA_VIDA_1H", 0);
        long tempoRestante = restauraVida1h - agora;
        // When the deadline has passed, lives go back to 5 in preferences and on screen, score and
        // questionIndex reset to 0, a new question is drawn and the answer buttons become
        // clickable again. The deadline is cleared, so the next call takes the no-deadline path.
        // For example, deadline 1,000 and now 1,500 give -500, which lands here.
        if (tempoRestante < 0 && restauraVida1h != 0) {
            binding.txtMensagemTempo.setText("");
            Drawable imgcheia = ContextCompat.getDrawable(this, R.drawable.ic_action_favorite);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("TOTAL_VIDAS", 5);
            editor.putLong("RESTAURA_VIDA_1H", 0);
            editor.apply();
            binding.vida1.setImageDrawable(imgcheia);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
            animation.setDuration(2000);
            binding.vida1.startAnimation(animation);
            gameState.score = 0;
            gameState.questionIndex = 0;
            setLives(5);
            nextQuestion();
            binding.btnResposta1.setClickable(true);
            ((Button) binding.btnResposta2).setClickable(true);
            ((Button) binding.btnResposta3).setClickable(true);
            // Looked up by ID in the content view; it is the same row that setLives reveals when
            // lives reach 0.
            findViewById(R.id.LayoutBotaoPremiado).setVisibility(View.GONE);
        } else {
            // A deadline exactly equal to now leaves 0 remaining, which fails both the passed test
            // and the future test, so the method returns with nothing changed. The next call, a
            // moment later, treats the deadline as passed.
            if (restauraVida1h != 0) {
                if (restauraVida1h > agora) {
                    GregorianCalendar terminoTimer = (GregorianCalendar) Calendar.getInstance();
                    terminoTimer.setTimeInMillis(restauraVida1h);
                    cancelCountdown();
                    countdownTask = new VerseSearchTask(this, 0);
                    GregorianCalendar tempo = (GregorianCalendar) Calendar.getInstance();
                    long millisRestantes = terminoTimer.getTimeInMillis() - tempo.getTimeInMillis();
                    // The remaining span is read as if it were an epoch time, so only its minute
                    // and second fields are passed
                    // on. For example, 90,500 ms gives 1 and 30, and 1 h 5 min 3 s gives 5 and 3.
                    tempo.setTimeZone(TimeZone.getTimeZone("UTC"));
                    tempo.setTimeInMillis(millisRestantes);
                    // minutos e segundos restantes
                    countdownTask.execute(new Integer[] { Integer.valueOf(tempo.get(Calendar.MINUTE)), Integer.valueOf(tempo.get(Calendar.SECOND)) });
                    ((LinearLayout) binding.layoutBotaoPremiado).setVisibility(View.VISIBLE);
                }
                // Returns early so the countdown just started is not cancelled by the
                // cancelCountdown call at the end of the method.
                return;
            } else {
                // With no deadline, the timer text is cleared and control falls through to cancel
                // any leftover countdown.
                binding.txtMensagemTempo.setText("");
            }
        }
        // Reached from both the passed-deadline path and the no-deadline path.
        cancelCountdown();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
        // telacheia defaults to false. The fullscreen flag is set on the window before
        // setContentView runs.
        if (prefs.getBoolean("telacheia", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent. Each required child is then looked up in turn, and the first
        // missing one ends the chain and reaches the exception at the end of the method.
        View view = layoutInflater.inflate(R.layout.jogo, null, false);
        int missingId = R.id.LayoutBotaoPremiado;
        LinearLayout layoutBotaoPremiado = ViewBindings.findChildViewById(view, missingId);
        if (layoutBotaoPremiado != null) {
            missingId = R.id.btnCompartilhar;
            Button btnCompartilhar = ViewBindings.findChildViewById(view, missingId);
            if (btnCompartilhar != null) {
                missingId = R.id.btnCorrigirQuestao;
                Button btnCorrigirQuestao = ViewBindings.findChildViewById(view, missingId);
                if (btnCorrigirQuestao != null) {
                    missingId = R.id.btnPularQuestao;
                    Button btnPularQuestao = ViewBindings.findChildViewById(view, missingId);
                    if (btnPularQuestao != null) {
                        missingId = R.id.btnReportar;
                        Button btnReportar = ViewBindings.findChildViewById(view, missingId);
                        if (btnReportar != null) {
                            missingId = R.id.btnResposta1;
                            Button btnResposta1 = ViewBindings.findChildViewById(view, missingId);
                            if (btnResposta1 != null) {
                                missingId = R.id.btnResposta2;
                                Button btnResposta2 = ViewBindings.findChildViewById(view, missingId);
                                if (btnResposta2 != null) {
                                    missingId = R.id.btnResposta3;
                                    Button btnResposta3 = ViewBindings.findChildViewById(view, missingId);
                                    if (btnResposta3 != null) {
                                        missingId = R.id.containerBannerRodapeBusca;
                                        FrameLayout containerBannerRodapeBusca = ViewBindings.findChildViewById(view, missingId);
                                        if (containerBannerRodapeBusca != null) {
                                            missingId = R.id.coordinator_layout;
                                            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, missingId);
                                            if (coordinatorLayout != null) {
                                                missingId = R.id.imgViewPremiado;
                                                Button imgViewPremiado = ViewBindings.findChildViewById(view, missingId);
                                                if (imgViewPremiado != null) {
                                                    missingId = R.id.linearLayoutPergunta;
                                                    LinearLayout linearLayoutPergunta = ViewBindings.findChildViewById(view, missingId);
                                                    if (linearLayoutPergunta != null) {
                                                        missingId = R.id.silenciarMusica;
                                                        ImageView silenciarMusica = ViewBindings.findChildViewById(view, missingId);
                                                        if (silenciarMusica != null) {
                                                            missingId = R.id.txtMensagemTempo;
                                                            TextView txtMensagemTempo = ViewBindings.findChildViewById(view, missingId);
                                                            if (txtMensagemTempo != null) {
                                                                missingId = R.id.txtPergunta;
                                                                TextView txtPergunta = ViewBindings.findChildViewById(view, missingId);
                                                                if (txtPergunta != null) {
                                                                    missingId = R.id.txtQuantidadePergunta;
                                                                    TextView txtQuantidadePergunta = ViewBindings.findChildViewById(view, missingId);
                                                                    if (txtQuantidadePergunta != null) {
                                                                        missingId = R.id.txtVidaAtual;
                                                                        TextView txtVidaAtual = ViewBindings.findChildViewById(view, missingId);
                                                                        if (txtVidaAtual != null) {
                                                                            missingId = R.id.vida1;
                                                                            ImageView vida1 = ViewBindings.findChildViewById(view, missingId);
                                                                            if (vida1 != null) {
                                                                                // The cast requires the layout root to be a
                                                                                // ScrollView. setContentView attaches it only after
                                                                                // the binding is built.
                                                                                ScrollView rootView = (ScrollView) view;
                                                                                binding = new JogoBinding(rootView, layoutBotaoPremiado, btnCompartilhar, btnCorrigirQuestao, btnPularQuestao, btnReportar, btnResposta1, btnResposta2, btnResposta3, containerBannerRodapeBusca, coordinatorLayout, imgViewPremiado, linearLayoutPergunta, silenciarMusica, txtMensagemTempo, txtPergunta, txtQuantidadePergunta, txtVidaAtual, vida1);
                                                                                setContentView(rootView);
                                                                                // With readAgain false, the defaults from the
                                                                                // preferences XML are applied only if they have not
                                                                                // been applied before, and values the user already
                                                                                // set are not overwritten.
                                                                                PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

                                                                                Looper mainLooper = Looper.getMainLooper();
                                                                                new Handler(mainLooper);
                                                                                // Premium players wait 10 seconds for their lives
                                                                                // instead of the default 3 minutes 30 seconds.
                                                                                if (prefs.getBoolean("premium", false)) {
                                                                                    restoreMinutes = 0;
                                                                                    restoreSeconds = 10;
                                                                                }

                                                                                SoundPlayer soundPlayer = new SoundPlayer(this);
                                                                                ArrayList questionList = QuestionLoader.load(this);
                                                                                // gameState must exist before the listeners,
                                                                                // refreshLifeTimer, nextQuestion and setLives below,
                                                                                // because they all read it.
                                                                                gameState = new Game(soundPlayer, questionList);

                                                                                binding.silenciarMusica.setOnClickListener(new JogoClickListener(this, 0));
                                                                                binding.btnCompartilhar.setOnClickListener(new JogoClickListener(this, 1));
                                                                                binding.btnReportar.setOnClickListener(new JogoClickListener(this, 2));

                                                                                // Two rewarded ads load in parallel: one through
                                                                                // loadRewardedAd and the other here with
                                                                                // JogoRewardedAdLoadCallback.
                                                                                loadRewardedAd();

                                                                                RewardedAd.load(
                                                                                        this,
                                                                                        "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ",
                                                                                        new AdRequest.Builder().build(),
                                                                                        new JogoRewardedAdLoadCallback(this));

                                                                                String confirmVideoMessage = "Assita ao vídeo para recuperar suas vidas e jogar novamente!";
                                                                                // This only builds confirmDialog; it is not shown
                                                                                // here.
                                                                                showConfirmVideoDialog(confirmVideoMessage, new JogoClickListener(this, 3));

                                                                                // refreshLifeTimer runs before setLives, so a passed
                                                                                // deadline writes TOTAL_VIDAS 5 first and setLives
                                                                                // then reads that value. With no saved count, the
                                                                                // default is 5.
                                                                                refreshLifeTimer();
                                                                                nextQuestion();
                                                                                setLives(prefs.getInt("TOTAL_VIDAS", 5));

                                                                                binding.btnPularQuestao.setOnClickListener(new JogoClickListener(this, 4));
                                                                                binding.btnCorrigirQuestao.setOnClickListener(new JogoClickListener(this, 5));
                                                                                binding.imgViewPremiado.setOnClickListener(new JogoClickListener(this, 6));

                                                                                // A single listener instance serves all three answer
                                                                                // buttons.
                                                                                JogoClickListener onRespostaClickListener = new JogoClickListener(this, 7);
                                                                                binding.btnResposta1.setOnClickListener(onRespostaClickListener);
                                                                                binding.btnResposta2.setOnClickListener(onRespostaClickListener);
                                                                                binding.btnResposta3.setOnClickListener(onRespostaClickListener);

                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId keeps the ID of the last lookup, so the message names the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Logs usuario_premiado, then sets lives to 5 only when the reward amount is 5 and lives are
     * not already 5. It saves the lives and clears the deadline before calling refreshLifeTimer,
     * so that call reads 0, clears the timer text and cancels the countdown. For example, lives 0
     * with amount 5 give 5, while amount 1 keeps the count at 0 even though the heart is shown
     * full.
     */
    public static void onRewardEarned(JogoActvity activity, RewardItem premio) {
        Bundle params = new Bundle();
        params.putString("premiado", "sim");
        FirebaseAnalytics.getInstance(activity).logEvent("usuario_premiado", params);
        int premioQtd = premio.getAmount();
        Drawable imgcheia = ContextCompat.getDrawable(activity, R.drawable.ic_action_favorite);
        Game game = activity.gameState;
        if (game.lives != 5 && premioQtd == 5) {
            game.lives = 5;
        }
        activity.binding.txtVidaAtual.setText(String.valueOf(game.lives));
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putInt("TOTAL_VIDAS", activity.gameState.lives);
        editor.apply();
        activity.binding.vida1.setImageDrawable(imgcheia);
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadein);
        animation.setDuration(2000);
        activity.binding.vida1.startAnimation(animation);
        activity.binding.btnResposta1.setClickable(true);
        activity.binding.btnResposta2.setClickable(true);
        activity.binding.btnResposta3.setClickable(true);
        SharedPreferences.Editor delEditor = activity.prefs.edit();
        delEditor.putLong("RESTAURA_VIDA_1H", 0);
        delEditor.apply();
        activity.binding.layoutBotaoPremiado.setVisibility(View.GONE);
        activity.refreshLifeTimer();
    }

    /**
     * Turns LoadAdError codes into log text. Codes 0 and 9 append the error or its cause, code 10
     * logs at info level and returns, codes 4 to 7 and any unknown code log nothing, and the rest
     * log at error level.
     */
    public static void logAdLoadError(JogoActvity activity, LoadAdError erro) {
        String textError;
        StringBuilder stringBuilder;
        switch (erro.getCode()) {
            case 0:
                stringBuilder = new StringBuilder("MobileAds: Algo aconteceu internamente; por exemplo, uma resposta inválida foi recebida do servidor de anúncios:");
                textError = stringBuilder.append(erro).toString();
                break;
            case 1:
                textError = "MobileAds: A solicitação de anúncio era inválida; por exemplo, o ID do bloco de anúncios estava incorreto.";
                break;
            case 2:
                textError = "MobileAds: A solicitação de anúncio não foi bem-sucedida devido à conectividade de rede.";
                break;
            case 3:
                textError = "MobileAds: Sem preenchimento (No Fill). Não há anúncios disponíveis para exibição no momento.";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                return;
            case 8:
                textError = "MobileAds: A solicitação de anúncio não foi feita devido a um ID de aplicativo ausente.";
                break;
            case 9:
                stringBuilder = new StringBuilder("MobileAds: O adaptador de mediação não atendeu à solicitação de anúncio, motivo: ");
                AdError causa = erro.getCause();
                textError = stringBuilder.append(causa).toString();
                break;
            case 10:
                Log.i(activity.logTag, "MobileAds: O objeto AdInfo dentro da solicitação de anúncio tem IDs de solicitação incompatíveis ou o ID da solicitação na string do anúncio não foi encontrado.");
                return;
            case 11:
                textError = "MobileAds: A string do anúncio é inválida. Por exemplo, não há ID de solicitação na string de anúncio.";
                break;
        }
        Log.e(activity.logTag, textError);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Music starts only while the game has lives. tocar_musica defaults to true and is passed
        // on to the sound player.
        if (gameState.hasLives()) {
            boolean tocarMusica = prefs.getBoolean("tocar_musica", true);
            gameState.musicPlayer.playBackgroundMusic(tocarMusica);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The countdown holds this screen, so it ends with it; a new screen starts its own.
        cancelCountdown();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases each non-null player in the sound player's list and leaves the list itself as
        // it is. onRestart calls initPlayers before the screen comes back.
        ArrayList exoplayerList = gameState.musicPlayer.players;
        Iterator iterator = exoplayerList.iterator();
        while (iterator.hasNext()) {
            ExoPlayer player = (ExoPlayer) iterator.next();
            if (player != null) {
                player.release();
            }
        }
    }
}
