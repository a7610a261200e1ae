/*
 * Runs one quiz screen: it shows the current question from a shared GameState on three answer
 * buttons, counts right and wrong answers, and ends the round through a result dialog once
 * questionLimit answers are given or the last life is lost. Lives are kept in default
 * SharedPreferences under "TOTAL_VIDAS". Losing the last one stores a deadline under
 * "RESTAURA_VIDA_1H" and starts a CountdownTask that ticks once a second and then restores five
 * lives. On each onCreate, restoreLivesIfExpired reads that deadline back, so a penalty that ran
 * out while the screen was closed is cleared and one still running resumes its countdown. Rewarded
 * ads are loaded ahead of time, the reveal button spends one to point at the right answer, and
 * Firebase Analytics events mark the start and end of each round.
 */
package com.valtarix.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.app.ads.AdManager;
import com.app.ads.AdRequestConfig;
import com.app.game.AdFullScreenCallback;
import com.app.game.ConfirmClickListener;
import com.app.game.CountdownErrorRunnable;
import com.app.game.CountdownFinishedRunnable;
import com.app.game.ProgressMessageRunnable;
import com.app.game.ShareClickListener;
import com.app.game.SnackbarCallback;
import com.app.game.state.GameState;
import com.valtarix.R;
import com.valtarix.game.modelo.PerguntaJson;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.k.d.n.i_2;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class JogoActvity extends AppCompatActivity {
    /**
     * Log tag; it holds the runtime class's simple name, so a subclass would log under its own
     * name.
     */
    public final String tag = getClass().getSimpleName();
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public TextView lifeCountText;
    public TextView timerMessageText;
    public ImageView lifeImage;
    public TextView questionText;
    public TextView questionCounterText;
    public View coordinatorLayout;
    public AdManager bannerAd;
    public AlertDialog adConfirmDialog;
    public AlertDialog resultDialog;
    public Snackbar snackbar;
    public Button rewardButton;
    public Button revealButton;
    public Button skipButton;
    public RewardedAd rewardedAd;
    /**
     * Checked and cleared on the next wrong answer, which then logs a "spend_reward_item" event.
     */
    public boolean usedExtraLives = false;
    /**
     * Points at GameState.instance, a static object that outlives this activity, so correct and
     * wrong counts carry into a new screen until something resets them.
     */
    public GameState gameState;
    public SharedPreferences preferences;
    /**
     * The three players are static, so every instance of this screen shares them; onCreate creates
     * fresh ones and onStop may release them.
     */
    public static MediaPlayer correctAnswerPlayer;
    public static MediaPlayer wrongAnswerPlayer;
    public static MediaPlayer levelCompletePlayer;
    /**
     * Created while the activity is constructed, so it posts to the main thread;
     * CountdownTask.onPostExecute uses it.
     */
    public Handler handler = new Handler();
    /**
     * Number of answers, right plus wrong, after which a round ends; 7 right and 3 wrong reach 10
     * and call finishGame.
     */
    public int questionLimit = 10;
    /**
     * Seconds added to the current time to form the life-restore deadline when the last life is
     * lost.
     */
    public int penaltySeconds = 30;
    /**
     * Each place that creates a new task calls cancelCountdown on the old one first.
     */
    public CountdownTask countdownTask;

    /**
     * Static helper that stores the bar in the activity's snackbar field so later code can reach
     * it; the text is upper-cased, and the duration 0 is Snackbar.LENGTH_LONG.
     */
    public static void showSnackbar(JogoActvity jogoActvity, String aguarde_enquanto_o_vídeo_está_sendo_carregado) {
        jogoActvity.snackbar = Snackbar.make(jogoActvity.coordinatorLayout, aguarde_enquanto_o_vídeo_está_sendo_carregado.toUpperCase(), 0);
        jogoActvity.snackbar.show();
    }

    /**
     * Sets the in-memory life count and redraws the heart and its number; it writes nothing to
     * preferences. Any count from 1 to 5 shows the filled heart and 0 shows the outline, while
     * other values keep the current image; setLives(3) shows the filled heart and "3".
     */
    public final void setLives(int recuperarVidas) {
        gameState.lives = recuperarVidas;
        final Drawable favoriteEmpty = ContextCompat.getDrawable(this, R.drawable.ic_action_favorite_contorno);
        final Drawable heartDrawable = ContextCompat.getDrawable(this, R.drawable.ic_action_favorite);
        if (gameState.lives == 5) {
            lifeImage.setImageDrawable(heartDrawable);
        } else if (gameState.lives == 4) {
            lifeImage.setImageDrawable(heartDrawable);
        } else if (gameState.lives == 3) {
            lifeImage.setImageDrawable(heartDrawable);
        } else if (gameState.lives == 2) {
            lifeImage.setImageDrawable(heartDrawable);
        } else if (gameState.lives == 1) {
            lifeImage.setImageDrawable(heartDrawable);
        } else if (gameState.lives == 0) {
            lifeImage.setImageDrawable(favoriteEmpty);
        }
        lifeCountText.setText(new StringBuilder("").append(gameState.lives).toString());
    }

    /**
     * Builds, but does not show, a fresh confirm dialog and stores it in adConfirmDialog,
     * replacing the previous one, so callers call adConfirmDialog.show() afterwards. The confirm
     * button runs the given listener.
     */
    public final void showConfirmDialog(String mensagemAdRecuperarVidaResposta, String mensagemAdRecuperarVidaErrarResposta, View.OnClickListener listenerRecuperarVidas) {
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_confirm_video_ad, null);
        TextView title = mView.findViewById(R.id.textViewTituloConfirmDialog);
        title.setText(mensagemAdRecuperarVidaResposta);
        TextView dialogMensagem = mView.findViewById(R.id.textViewMensagem);
        dialogMensagem.setText(mensagemAdRecuperarVidaErrarResposta);
        Button fecharDialog = mView.findViewById(R.id.btn_dialog_fechar);
        fecharDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so it dismisses whichever dialog was built last.
                adConfirmDialog.dismiss();
            }
        });
        Button confirmarDialog = mView.findViewById(R.id.btn_dialog_confirmar);
        confirmarDialog.setOnClickListener(listenerRecuperarVidas);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setView(mView);
        adConfirmDialog = alertDialogBuilderUserInput.create();
    }

    /**
     * Builds the end-of-round dialog into resultDialog; finishGame shows it. The score is right
     * answers over all answers, so 7 right and 3 wrong shows "7/10".
     */
    public final void showResultDialog() {
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_jogo_result_new, null);
        TextView pontuacao = (TextView) mView.findViewById(R.id.score);
        int acertos = gameState.correctCount;
        int erros = gameState.wrongCount;
        int totalQuestoes = acertos + erros;
        pontuacao.setText(String.format("%d/%d", acertos, totalQuestoes));
        Button btnCompartilhar = mView.findViewById(R.id.shareBtn);
        btnCompartilhar.setOnClickListener(new ShareClickListener(this));
        Button confirmarDialog = mView.findViewById(R.id.btn_confirmar);
        confirmarDialog.setOnClickListener(new ConfirmClickListener(this));
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setView(mView);
        resultDialog = alertDialogBuilderUserInput.create();
        // With both flags off, back presses and outside taps do nothing, so leaving the dialog is
        // up to the listeners on its share and confirm buttons.
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.setCancelable(false);
    }

    /**
     * Starts an asynchronous rewarded ad request; the result arrives in the callback, which sets
     * rewardedAd on success so the reveal handler can show it. A call made while an ad is already
     * held replaces it when the new load finishes.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.d(tag, new StringBuilder("Iniciando carregamento do corrigir: ").append(new Date()).toString());
        RewardedAd.load(this, "REWARDED_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        JogoActvity.this.rewardedAd = ad;
                        // Inside the anonymous class, this is the load callback object, not the
                        // activity, and that is what the full-screen callback receives.
                        JogoActvity.this.rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(JogoActvity.this.tag, loadAdError.getMessage());
                        // Clearing the field makes the reveal handler fall back to the waiting
                        // snackbar. The ad is requested from onCreate and after each show.
                        rewardedAd = null;
                    }
                });
    }

    /**
     * Ends the round: it logs the score as a whole percentage, builds and shows the result dialog,
     * and plays the level-complete sound if a player exists. The answer listener calls it both
     * when the answer total reaches questionLimit and when the last life is lost.
     */
    public final void finishGame() {
        // Integer division drops the fraction: 7 right and 3 wrong give 700 / 10 = 70, and 2 right
        // of 3 give 200 / 3 = 66.
        int percentualAcertos = gameState.correctCount * 100 / (gameState.correctCount + gameState.wrongCount);
        Bundle gameOverParams = new Bundle();
        gameOverParams.putString(FirebaseAnalytics.Param.LEVEL_NAME, "quiz");
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.LEVEL_END, gameOverParams);
        Bundle gameScoreParams = new Bundle();
        gameScoreParams.putLong(FirebaseAnalytics.Param.SCORE, percentualAcertos);
        FirebaseAnalytics.getInstance(this).logEvent("post_score", gameScoreParams);
        showResultDialog();
        Bundle premiadoDialog = new Bundle();
        premiadoDialog.putString("dialog_premiado_exibido", "sim");
        // This event is logged on every call, just before the result dialog is shown.
        FirebaseAnalytics.getInstance(this).logEvent("ad_prompt", premiadoDialog);
        // A player released by onStop is null here; in that case one is created for later use but
        // not started now.
        if (levelCompletePlayer != null) {
            try {
                levelCompletePlayer.start();
            } catch (Exception e) {
                Log.e(tag, "Erro ao tocar o player resultado");
            }
        } else {
            levelCompletePlayer = MediaPlayer.create(this, R.raw.gamelevelcomplete);
            levelCompletePlayer.setLooping(false);
            levelCompletePlayer.setVolume(1F, 1F);
        }
        resultDialog.show();
    }

    /**
     * Shows whatever GameState now reports as current and refreshes the counter. Only right
     * answers move the counter, so after 4 right and 2 wrong it reads "Pergunta 5/" plus
     * totalQuestions.
     */
    public void nextQuestion() {
        PerguntaJson currentQuestion = gameState.getCurrentQuestion();
        showQuestion(currentQuestion);
        questionCounterText.setText(new StringBuilder("Pergunta ").append(gameState.correctCount + 1).append("/").append(gameState.totalQuestions).toString());
    }

    /**
     * Releases each static player that is playing at the moment of the call and sets its field to
     * null, which finishGame checks for the level-complete player.
     */
    public final void releaseMediaPlayers() {
        if (correctAnswerPlayer != null && correctAnswerPlayer.isPlaying()) {
            correctAnswerPlayer.release();
            correctAnswerPlayer = null;
        }
        if (wrongAnswerPlayer != null && wrongAnswerPlayer.isPlaying()) {
            wrongAnswerPlayer.release();
            wrongAnswerPlayer = null;
        }
        if (levelCompletePlayer != null && levelCompletePlayer.isPlaying()) {
            levelCompletePlayer.release();
            levelCompletePlayer = null;
        }
    }

    /**
     * Tags each answer button with the question object, so a click can compare the button's text
     * against getResposta, and the reveal handler reads the question back from the first button's
     * tag. The question needs at least three options, and only the first three are shown.
     */
    public void showQuestion(PerguntaJson currentQuestion) {
        // set question text
        questionText.setText(currentQuestion.getPergunta());
        // set answers text
        answerButton1.setTag(currentQuestion);
        answerButton1.setText((CharSequence) currentQuestion.getOpcoes().get(0));
        answerButton2.setTag(currentQuestion);
        answerButton2.setText((CharSequence) currentQuestion.getOpcoes().get(1));
        answerButton3.setTag(currentQuestion);
        answerButton3.setText((CharSequence) currentQuestion.getOpcoes().get(2));
    }

    /**
     * cancel(false) does not interrupt the sleeping thread; doInBackground notices the flag at the
     * top of its next loop pass, within about a second. A cancelled AsyncTask gets onCancelled
     * instead of onPostExecute, so a cancelled countdown restores no lives.
     */
    public final void cancelCountdown() {
        if (countdownTask != null && !countdownTask.isCancelled()) {
            countdownTask.cancel(false);
        }
    }

    /**
     * Compares the saved life-restore deadline with the current time and takes one of three paths.
     * A deadline of 0 means no penalty is running, so any countdown is stopped. A deadline in the
     * past resets the preferences to five lives and no deadline, clears both answer counts, shows
     * the current question and re-enables the buttons. A deadline still ahead starts a new
     * countdown for the time left. The method reads lifeImage, the text views and gameState, so
     * onCreate calls it only after those are set.
     */
    public final void restoreLivesIfExpired() {
        long recuperaVidaTimer = preferences.getLong("RESTAURA_VIDA_1H", 0);
        long restauraVida;
        long tempoAtual = System.currentTimeMillis();
        restauraVida = recuperaVidaTimer - tempoAtual; //Se negativo já expirou
        // The nonzero check is needed because a stored 0 is also less than now but means no
        // penalty.
        if (restauraVida < 0 && recuperaVidaTimer != 0) {
            timerMessageText.setText("");
            Drawable heartDrawable = ContextCompat.getDrawable(this, R.drawable.ic_action_favorite);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("TOTAL_VIDAS", 5);
            editor.putLong("RESTAURA_VIDA_1H", 0);
            editor.apply();
            lifeImage.setImageDrawable(heartDrawable);
            Animation fadeInAnimacao = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
            fadeInAnimacao.setDuration(1000);
            lifeImage.startAnimation(fadeInAnimacao);
            // The round starts over from zero, as in CountdownTask.onPostExecute.
            gameState.correctCount = 0;
            gameState.wrongCount = 0;
            setLives(5);
            nextQuestion();
            answerButton1.setClickable(true);
            answerButton2.setClickable(true);
            answerButton3.setClickable(true);
            // The deadline has passed, so any countdown still running for it is stopped.
            cancelCountdown();
        } else {
            if (recuperaVidaTimer == 0) {
                timerMessageText.setText("");
                cancelCountdown();
            } else if (recuperaVidaTimer > tempoAtual) {
                GregorianCalendar gregorianCalendarHoje = (GregorianCalendar) GregorianCalendar.getInstance();
                gregorianCalendarHoje.setTimeInMillis(recuperaVidaTimer); //Preciso converter o timestamp para data
                cancelCountdown();
                countdownTask = new CountdownTask();
                //Preciso converter a diferença entre data atual e a data salva
                GregorianCalendar tempoNegativoGregorianDate = (GregorianCalendar) GregorianCalendar.getInstance();
                // The gap between the saved deadline and now is put into a calendar only to read
                // its minute and second fields, so the countdown covers 0:00 to 59:59. With the 30
                // second penalty, read in UTC, a gap of 30000 ms gives 0
                // minutes and 30 seconds.
                long neg = gregorianCalendarHoje.getTimeInMillis() - tempoNegativoGregorianDate.getTimeInMillis();
                tempoNegativoGregorianDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                tempoNegativoGregorianDate.setTimeInMillis(neg);
                // Minutes are passed first and seconds second, the order doInBackground reads
                // them; a gap of 75000 ms passes 1 and 15, which it turns back into 75 seconds.
                countdownTask.execute(tempoNegativoGregorianDate.get(Calendar.MINUTE), tempoNegativoGregorianDate.get(Calendar.SECOND));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The session is ended and the countdown stopped before the screen closes; finish() closes
        // it in place of the default back behaviour.
        SessionTracker.endSession();
        cancelCountdown();
        finish();
    }

    /**
     * Wires up the whole screen in this order: preferences and optional fullscreen, sound players,
     * share and report buttons, a first rewarded ad load, view lookups, the shared GameState, an
     * initial confirm dialog, the restore check, the first question and lives, and then the click
     * listeners and footer banner. restoreLivesIfExpired and setLives must come after the view
     * lookups and gameState, because both use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jogo);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The "telacheia" preference, false by default, turns on the fullscreen window flag.
        boolean telaCheia = Boolean.valueOf(preferences.getBoolean("telacheia", false));
        if (telaCheia) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        final ImageView silenciarMusica = findViewById(R.id.silenciarMusica);
        //Player do jogo
        correctAnswerPlayer = MediaPlayer.create(this, R.raw.respostacerta);
        // The players are recreated on every onCreate, replacing any left by an earlier instance
        // of the screen.
        correctAnswerPlayer.setLooping(false);
        correctAnswerPlayer.setVolume(0.5F, 0.5F);
        wrongAnswerPlayer = MediaPlayer.create(this, R.raw.respostaerrada);
        wrongAnswerPlayer.setLooping(false);
        wrongAnswerPlayer.setVolume(0.5F, 0.5F);
        levelCompletePlayer = MediaPlayer.create(this, R.raw.gamelevelcomplete);
        levelCompletePlayer.setLooping(false);
        levelCompletePlayer.setVolume(1F, 1F);
        View compartilharQuestao = findViewById(R.id.btnCompartilhar);
        compartilharQuestao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Compartilha a pergunta atual e suas opções
                String shareBody;
                // The shared text holds the app name, the question and the three option texts now
                // on the buttons, so it reflects whichever question is showing.
                shareBody = new StringBuilder("Quiz da ").append(getString(R.string.app_name))
                        .append("\n")
                        .append(questionText.getText().toString())
                        .append("\n ").append(answerButton1.getText().toString())
                        .append("\n ").append(answerButton2.getText().toString())
                        .append("\n ").append(answerButton3.getText().toString()).append("\n Baixe você também esse app em : ").append("https://quizapp.example/download").toString();
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Me ajude a resolver essa pergunta"));
                } catch (Exception f) {
                    // Any exception while starting the chooser is caught; its message is passed to
                    // this call, and a long toast is shown.
                    i_2.a().b(f.getMessage());
                    Toast.makeText(JogoActvity.this, "Erro ao compartilhar devocional!", Toast.LENGTH_LONG).show();
                }
            }
        });

        View reportProblema = findViewById(R.id.btnReportar);
        reportProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ACTION_SENDTO mailto selector limits the chooser to email apps, while the
                // ACTION_SEND intent carries the recipient and a subject holding the current
                // question text.
                Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                selectorIntent.setData(Uri.parse("mailto:"));

                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"suporte@quizapp.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        new StringBuilder("Problema na questão do quiz: ").append(questionText.getText().toString()).toString());
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                emailIntent.setSelector(selectorIntent);
                startActivity(Intent.createChooser(emailIntent, "Enviar email usando:"));
            }
        });
        // The rewarded ad is requested before the views are even looked up, so one may be ready by
        // the first reveal click.
        loadRewardedAd();
        answerButton1 = findViewById(R.id.btnResposta1);
        answerButton2 = findViewById(R.id.btnResposta2);
        answerButton3 = findViewById(R.id.btnResposta3);
        lifeCountText = findViewById(R.id.txtVidaAtual);
        timerMessageText = findViewById(R.id.txtMensagemTempo);
        questionCounterText = findViewById(R.id.txtQuantidadePergunta);
        rewardButton = findViewById(R.id.imgViewPremiado);
        lifeImage = findViewById(R.id.vida1);
        LinearLayout relativeLayoutQuestion = findViewById(R.id.linearLayoutPergunta);
        questionText = findViewById(R.id.txtPergunta);
        revealButton = findViewById(R.id.btnCorrigirQuestao);
        skipButton = findViewById(R.id.btnPularQuestao);
        // GameState is built only when no instance exists yet; later screens reuse it with its
        // counts and lives.
        if (GameState.instance == null) {
            GameState.instance = new GameState(this, 0, 500000L, 300000L, 5, 1, 5, 10);
            GameState.instance.livesEnabled = true;
        }
        gameState = GameState.instance;
        // Each screen sets level 1 and calls prepareGame before any question is read.
        gameState.level = 1;
        Bundle gameStartParams = new Bundle();
        gameStartParams.putString(FirebaseAnalytics.Param.LEVEL_NAME, "quiz");
        FirebaseAnalytics.getInstance(gameState.context).logEvent(FirebaseAnalytics.Event.LEVEL_START, gameStartParams);
        gameState.prepareGame();

        // Builds an initial confirm dialog so adConfirmDialog is not null before any button builds
        // its own; this one is not shown here.
        showConfirmDialog("Mensagem", "Assita ao vídeo para recuperar suas vidas e jogar novamente!", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSnackbar(JogoActvity.this, "Aguarde enquanto o vídeo está sendo carregado!");
            }
        });
        // Runs before the first question and before setLives, so a penalty that expired while the
        // app was closed is cleared first; apply() updates memory at once, so the preference read
        // below then gives 5.
        restoreLivesIfExpired();
        showQuestion(gameState.getCurrentQuestion());
        // Lives come from preferences, default 5, so lost lives survive restarts; if a wrong
        // answer left 2, this shows 2.
        int livesTotal = preferences.getInt("TOTAL_VIDAS", 5);
        setLives(livesTotal);
        // The counter uses only correctCount; nextQuestion sets it too. With 0 right answers it shows
        // "Pergunta 1/" followed by totalQuestions.
        int indicePergunta = gameState.correctCount + 1;
        questionCounterText.setText(new StringBuilder("Pergunta ").append(indicePergunta).append("/").append(gameState.totalQuestions).toString());

        // With lives left, it builds and shows a confirm dialog whose confirm button shows the
        // waiting snackbar; with no lives it only shows a message.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameState.lives != 0) {
                    showConfirmDialog("Mensagem", "Assista ao vídeo para pular para a próxima questão!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSnackbar(JogoActvity.this, "Aguarde enquanto o vídeo está sendo carregado!");
                        }
                    });
                    adConfirmDialog.show();
                } else {
                    showSnackbar(JogoActvity.this, "Você só pode pular uma questão quando estiver jogando!");
                }
            }
        });

        // With lives left, the confirm button shows the held rewarded ad if there is one, or else
        // a waiting snackbar; with no lives, only a message is shown.
        revealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameState.lives != 0) {
                    showConfirmDialog("Mensagem", "Assista ao vídeo para ver qual a resposta da pergunta atual!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The question is read from the first button's tag when confirm is
                            // clicked, so the reward points at the question shown at that moment.
                            final PerguntaJson questionJson = (PerguntaJson) answerButton1.getTag();
                            if (rewardedAd != null) {
                                if (adConfirmDialog.isShowing()) {
                                    adConfirmDialog.dismiss();
                                }
                                rewardedAd.show(JogoActvity.this, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(RewardItem rewardItem) {
                                        // The reward is acted on only for type "corrigir" with
                                        // amount 1; any other reward does nothing here.
                                        if (rewardItem.getType().equals("corrigir") && rewardItem.getAmount() == 1) {
                                            Animation animShake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tremer);
                                            int duracaoAnimacaoErroResposta = 8000;
                                            animShake.setDuration(duracaoAnimacaoErroResposta);
                                            String resposta = "";
                                            // The right answer is found by comparing getResposta
                                            // with each button's text from top to bottom; if no
                                            // button matches, none shakes and the bar reads
                                            // "Resposta: " with no letter.
                                            if (questionJson.getResposta().equals(answerButton1.getText().toString())) {
                                                answerButton1.startAnimation(animShake);
                                                resposta = "a)";
                                            } else if (questionJson.getResposta().equals(answerButton2.getText().toString())) {
                                                answerButton2.startAnimation(animShake);
                                                resposta = "b)";
                                            } else if (questionJson.getResposta().equals(answerButton3.getText().toString())) {
                                                answerButton3.startAnimation(animShake);
                                                resposta = "c)";
                                            }
                                            // LENGTH_INDEFINITE keeps the answer on screen until
                                            // the bar is dismissed, for example through its
                                            // "Fechar" action.
                                            snackbar = Snackbar.make(coordinatorLayout, "Resposta: " + resposta, Snackbar.LENGTH_INDEFINITE);
                                            snackbar.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                                            snackbar.setAction("Fechar", new SnackbarCallback(this));
                                            snackbar.show();
                                        }
                                    }
                                });
                                // A rewarded ad shows only once, so the next reveal waits for a new one.
                                rewardedAd = null;
                                loadRewardedAd();
                            } else {
                                showSnackbar(JogoActvity.this, "Aguarde enquanto o vídeo está sendo carregado!");
                            }
                        }
                    });
                    adConfirmDialog.show();
                } else {
                    showSnackbar(JogoActvity.this, "Você só pode ver a resposta certa quando quando estiver jogando!");
                }
            }
        });

        // Builds and shows a confirm dialog whose confirm button shows the waiting snackbar.
        rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View.OnClickListener buttonRecuperarVidaNaoAssistir = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSnackbar(JogoActvity.this, "Aguarde enquanto o vídeo está sendo carregado!");
                    }
                };
                showConfirmDialog("Mensagem", "Assista ao vídeo para recuperar suas vidas e jogar novamente!", buttonRecuperarVidaNaoAssistir);
                adConfirmDialog.show();
            }
        });

        // The three answer buttons share this listener. Clicks are handled while lives are
        // disabled or not zero, and the button's text is compared with the tagged question's
        // answer. A right answer moves to the next question, while a wrong one keeps the same
        // question on screen and costs a life.
        View.OnClickListener answersListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!gameState.livesEnabled || gameState.lives != 0) {
                    Button answerButton = (Button) view;
                    final PerguntaJson questionJson = (PerguntaJson) answerButton.getTag();
                    String answer = answerButton.getText().toString();

                    if (questionJson.getResposta().equals(answer)) {
                        try {
                            // Sound errors are swallowed, so a null or released player cannot stop
                            // the answer from being counted.
                            correctAnswerPlayer.start();
                        } catch (Exception e) {

                        }
                        // Counted before the limit check: with 6 right and 3 wrong, this right
                        // answer makes 10 and ends the round instead of showing the next question.
                        gameState.correctCount++;
                        //Se completou 10 questões
                        if (gameState.correctCount + gameState.wrongCount == questionLimit) {
                            finishGame();
                        } else {
                            nextQuestion();
                        }

                    } else {
                        try {
                            wrongAnswerPlayer.start();
                        } catch (Exception e) {
                            Log.e(tag, "Erro ao tocar o player resposta errada");
                        }

                        snackbar = Snackbar.make(coordinatorLayout, "Você errou, mas não desista continue tentando!".toUpperCase(), Snackbar.LENGTH_LONG);
                        snackbar.show();
                        // The flag is cleared here, so the event is logged only for the first
                        // wrong answer after it is set.
                        if (usedExtraLives) {
                            usedExtraLives = false;
                            Bundle gamePrpremiumParams = new Bundle();
                            gamePrpremiumParams.putString("usou_vidas_extras", "sim");
                            FirebaseAnalytics.getInstance(JogoActvity.this).logEvent("spend_reward_item", gamePrpremiumParams);
                        }
                        // With lives left, one life is taken and the wrong answer counted; the
                        // else path runs only when lives are disabled and already zero, and it
                        // only checks the limit.
                        if (gameState.lives > 0) {
                            //Remover uma vida da classe gameState
                            final Drawable favoriteEmpty = ContextCompat.getDrawable(JogoActvity.this, R.drawable.ic_action_favorite_contorno);
                            // The outline is set before the decrement, because a count of 1 is
                            // about to become 0.
                            if (gameState.lives == 1) {
                                lifeImage.setImageDrawable(favoriteEmpty);
                            }
                            if (gameState.lives != 0) {
                                gameState.lives--;
                            }
                            gameState.wrongCount++; //Total de questões erradas
                            lifeCountText.setText(String.valueOf(gameState.lives));
                            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tremer);
                            anim.setDuration(1000);
                            lifeImage.startAnimation(anim);
                            SharedPreferences.Editor editor = preferences.edit();
                            // Persisted at once so the count survives leaving the screen; onCreate
                            // reads it back.
                            editor.putInt("TOTAL_VIDAS", gameState.lives);
                            editor.apply();
                            // The last life is gone, so the buttons are disabled, a deadline
                            // penaltySeconds from now is saved, a countdown to it starts, and the
                            // round ends.
                            if (gameState.lives == 0) {
                                answerButton1.setClickable(false);
                                answerButton2.setClickable(false);
                                answerButton3.setClickable(false);
                                GregorianCalendar horaAtual = (GregorianCalendar) GregorianCalendar.getInstance();
                                // Adding 0 minutes leaves the time unchanged, so the deadline is
                                // now plus penaltySeconds, 30 seconds after the loss.
                                horaAtual.add(Calendar.MINUTE, (int) 0);
                                horaAtual.add(Calendar.SECOND, penaltySeconds);
                                SharedPreferences.Editor editorRestauraVidas = preferences.edit();
                                editorRestauraVidas.putLong("RESTAURA_VIDA_1H", horaAtual.getTimeInMillis());
                                editorRestauraVidas.apply();
                                // Read back right after apply(), which updates the in-memory
                                // preferences at once, so this is the value just stored.
                                long recuperaVidaTimer = preferences.getLong("RESTAURA_VIDA_1H", 0);
                                GregorianCalendar gregorianCalendarHoje = (GregorianCalendar) GregorianCalendar.getInstance();
                                gregorianCalendarHoje.setTimeInMillis(recuperaVidaTimer); //Preciso converter o timestamp para data
                                cancelCountdown();
                                countdownTask = new CountdownTask();
                                //Preciso converter a diferença entre data atual e a data salva
                                GregorianCalendar tempoNegativoGregorianDate = (GregorianCalendar) GregorianCalendar.getInstance();
                                // The second calendar is read a moment after the deadline was set,
                                // so the gap is a little under 30000 ms; 29998 ms gives 0 minutes
                                // and 29 seconds, so the count starts at 29.
                                long neg = gregorianCalendarHoje.getTimeInMillis() - tempoNegativoGregorianDate.getTimeInMillis();
                                tempoNegativoGregorianDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                                tempoNegativoGregorianDate.setTimeInMillis(neg);
                                countdownTask.execute(tempoNegativoGregorianDate.get(Calendar.MINUTE), tempoNegativoGregorianDate.get(Calendar.SECOND));
                                // The round ends here even if fewer than questionLimit answers
                                // were given.
                                finishGame();
                            } else if (gameState.correctCount + gameState.wrongCount == questionLimit) {
                                finishGame();
                            }
                        } else {
                            //Se completou 10 questões
                            if (gameState.correctCount + gameState.wrongCount == questionLimit) {
                                finishGame();
                            }
                        }
                    }
                }
            }
        };
        answerButton1.setOnClickListener(answersListener);
        answerButton2.setOnClickListener(answersListener);
        answerButton3.setOnClickListener(answersListener);

        // Loads a banner into the footer container through AdManager with the given ad unit
        // settings.
        bannerAd = new AdManager(this, 1);
        FrameLayout container = findViewById(R.id.containerBannerRodapeBusca);
        AdRequestConfig config = new AdRequestConfig("BANNER_AD_UNIT_ID", "", "");
        bannerAd.loadBanner(container, config, false, false, 36);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here makes the background loop stop at its next check, and later
        // publishProgress calls are not delivered.
        cancelCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Players are released before super.onStop; since they are static, this affects every
        // instance that shares them.
        releaseMediaPlayers();
        super.onStop();
    }

    /**
     * A raw AsyncTask that counts whole seconds down in the background, publishes each second as a
     * string, and after a normal finish restores five lives and resets the round on the main
     * thread. It is started with minutes then seconds as Integers.
     */
    public class CountdownTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Turns minutes and seconds into total seconds and loops once per second. execute(1, 15)
         * gives 75; after each sleep the post-decrement publishes "75", "74" and so on down to
         * "1", never "0", and the method returns true about 75 seconds later. It returns false as
         * soon as it sees it was cancelled, and an interrupted sleep is printed while the loop
         * goes on.
         */
        @Override
        public Boolean doInBackground(Object[] params) {
            Integer minutos = (Integer) ((Object[])params)[0];
            Integer segundos = (Integer) ((Object[])params)[1];
            Integer segundosDoTotal = segundos + (minutos * 60);
            int contagemRegressiva = segundosDoTotal;
            while (contagemRegressiva > 0) {
                if (isCancelled()) {
                    return false;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //Updates devem estar em um invoke separado
                publishProgress(String.valueOf(contagemRegressiva--));
            }
            return true;
        }

        /**
         * Runs on the main thread for each published value and builds the "Vidas recuperadas em:
         * m:ss" message, which is posted with this task to a ProgressMessageRunnable.
         */
        @Override
        public void onProgressUpdate(final Object[] values) {

            final String contadorRegressivo = (String) ((Object[])values)[0];
            int minutos, segundos;
            // Seconds are turned back into minute and second fields, e.g. "75" gives 75000 ms and
            // shows 1:15, read in UTC. Seconds below 10 get a leading zero,
            // so 5 shows as "05".
            Integer milliseconds = Integer.valueOf(contadorRegressivo) * 1000;
            GregorianCalendar contadorRegressivoGregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
            contadorRegressivoGregorianCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            contadorRegressivoGregorianCalendar.setTimeInMillis(milliseconds);
            minutos = contadorRegressivoGregorianCalendar.get(Calendar.MINUTE);
            segundos = contadorRegressivoGregorianCalendar.get(Calendar.SECOND);
            String segundosContador = String.valueOf(segundos).length() < 2 ? "0" + segundos : String.valueOf(segundos);
            String message = new StringBuilder("Vidas recuperadas em: ").append(minutos).append(":").append(segundosContador).toString();
            final Handler handler = new Handler();
            // A new Handler is made on each tick; since this runs on the main thread, it posts
            // there.
            handler.post(new ProgressMessageRunnable(this, message));

        }

        /**
         * true means the loop ran to its end without being cancelled. The round then restarts with
         * both counts at zero, five lives in memory, the current question and clickable buttons.
         * The preferences written when lives ran out are not changed here; restoreLivesIfExpired
         * clears them on the next onCreate once the deadline has passed.
         */
        @Override
        public void onPostExecute(Object result) {
            if ((boolean) result) {
                gameState.correctCount = 0;
                gameState.wrongCount = 0;
                setLives(5);
                nextQuestion();
                answerButton1.setClickable(true);
                answerButton2.setClickable(true);
                answerButton3.setClickable(true);
                // The finishing runnable is posted to the activity's handler, so it runs after the
                // state above is reset.
                handler.post(new CountdownFinishedRunnable(this));
            } else {
                handler.post(new CountdownErrorRunnable(this));

            }
        }

    }
}
