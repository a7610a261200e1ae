/*
 * Handles every click on the quiz screen, with action choosing what happens: toggling background
 * music, sharing the question, emailing support, showing rewarded ads, checking an answer, and
 * closing the confirm dialog or snackbar. Several actions create new listeners of this class with
 * actions 8 to 11 and hand them to the snackbar or the confirm dialog, so one click leads to
 * another through those numbers. Answer checking updates score, questionIndex and lives in the
 * activity's game state and saves lives to shared preferences. A round ends when score plus
 * questionIndex reaches 10 or the last life is lost.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import app.rewards.QuizRewardListener;
import com.valtarix.R;
import com.valtarix.domain.model.PerguntaJson;
import com.valtarix.ui.JogoActvity;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class JogoClickListener implements View.OnClickListener {
    public final int action;
    public final JogoActvity activity;

    public JogoClickListener(JogoActvity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The clicked view must be the music ImageView, or the cast fails.
                ImageView icon = (ImageView) view;
                SharedPreferences.Editor editor = activity.prefs.edit();
                Player player = activity.gameState.musicPlayer.musicPlayer;
                Drawable drawable;
                // A null player counts as not playing, so the click starts the music.
                boolean isPlaying = player == null ? false : player.isPlaying();
                if (isPlaying) {
                    Player currentPlayer = activity.gameState.musicPlayer.musicPlayer;
                    if (currentPlayer != null) {
                        currentPlayer.pause();
                    }

                    // The dismissed-ad callback reads "tocar_musica" to decide whether to restart
                    // music after an ad.
                    editor.putBoolean("tocar_musica", false);
                    activity.showMessage("Música silenciada, toque novamente para voltar a ouvir");
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_music_off);
                } else {
                    activity.gameState.musicPlayer.playBackgroundMusic(true);
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_music_on);
                    editor.putBoolean("tocar_musica", true);
                }

                drawable.setBounds(0, 0, 30, 30);
                icon.setImageDrawable(drawable);
                // apply writes the preference asynchronously, after the icon has already changed.
                editor.apply();
                return;
            case 1:
                // The share text lists the question and the three answer buttons, one per line.
                String message = "Quiz da " + activity.getString(R.string.app_name) + "\n" + activity.binding.txtPergunta.getText().toString() + "\n " + activity.binding.btnResposta1.getText().toString() + "\n " + activity.binding.btnResposta2.getText().toString() + "\n " + activity.binding.btnResposta3.getText().toString() + "\n Baixe você também esse app em : https://quiz-app.example/download";
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "quiz");
                bundle.putString("content_type", "share");
                FirebaseAnalytics.getInstance(activity).logEvent("share", bundle);

                // A failure to start the chooser is logged to Crashlytics and shown as a toast
                // instead of leaving onClick as an exception.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    intent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(intent, "Me ajude a resolver essa pergunta"));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("Erro ao compartilhar pergunta do quiz " + e.getMessage());
                    Toast.makeText(activity, "Erro ao compartilhar pergunta do quiz!", Toast.LENGTH_LONG).show();
                }
                return;
            case 2:
                // The SENDTO intent with a bare mailto: URI becomes the selector, so only apps
                // that handle email are offered, while the SEND intent carries the subject and
                // recipient.
                Intent selectorIntent = new Intent("android.intent.action.SENDTO");
                selectorIntent.setData(Uri.parse("mailto:"));
                Intent emailIntent = new Intent("android.intent.action.SEND");
                String subject;
                // Premium users get a VIP subject; everyone else gets the current question text in
                // the subject.
                if (activity.prefs.getBoolean("premium", false)) {
                    subject = "Usuário VIP\nProblemas ou Dúvidas usuário Premium: " + activity.getString(R.string.app_name);
                } else {
                    subject = "Problema na questão do quiz: " + activity.binding.txtPergunta.getText().toString();
                }

                emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(R.string.about_us_email_text)});
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                emailIntent.setSelector(selectorIntent);
                activity.startActivity(Intent.createChooser(emailIntent, "Enviar email usando:"));
                return;
            case 3:
                RewardedAd premiumRewardedAd = activity.premiumRewardedAd;
                // premiumRewardedAd is set when JogoRewardedLoadCallback loads an ad and cleared
                // when that ad is shown, so null means the user waits.
                if (premiumRewardedAd != null) {
                    premiumRewardedAd.show(activity, new JogoRewardListener(activity, 0));
                } else {
                    activity.showMessage("Aguarde enquanto o vídeo está sendo carregado!");
                }
                return;
            case 4:
                // Skipping is allowed only while lives remain; the dialog is given a listener with
                // action 9.
                if (activity.gameState.hasLives()) {
                    activity.showConfirmVideoDialog("Assista ao vídeo para pular para a próxima questão!", new JogoClickListener(activity, 9));
                    activity.confirmDialog.show();
                } else {
                    activity.showMessage("Você só pode pular uma questão quando estiver jogando!");
                }
                return;
            case 5:
                if (activity.gameState.hasLives()) {
                    // The dialog's listener uses action 10, which shows the life ad for the
                    // current question.
                    activity.showConfirmVideoDialog("Assista ao vídeo para ver qual a resposta da pergunta atual!", new JogoClickListener(activity, 10));
                    activity.confirmDialog.show();
                } else {
                    activity.showMessage("Você só pode ver a resposta certa quando quando estiver jogando!");
                }
                return;
            case 6:
                // This offer has no lives check, unlike actions 4 and 5.
                activity.showConfirmVideoDialog("Assista ao vídeo para recuperar suas vidas e jogar novamente!", new JogoClickListener(activity, 11));
                activity.confirmDialog.show();
                return;
            case 7:
                // A missing premium ad is requested again on every answer click.
                if (activity.premiumRewardedAd == null) {
                    activity.loadRewardedAd();
                }

                if (activity.gameState.hasLives()) {
                    Button button = (Button) view;
                    // The button's tag must hold the current PerguntaJson; the button text must
                    // equal its answer exactly to count as right.
                    PerguntaJson pergunta = (PerguntaJson) button.getTag();
                    String resposta = button.getText().toString();
                    if (pergunta.getResposta().equals(resposta)) {
                        activity.gameState.musicPlayer.playAnswerSound(true);
                        ++activity.gameState.score;
                        // A right answer raises score and a wrong one raises questionIndex, so
                        // their sum counts answered questions; 7 right and 2 wrong give 9, and a
                        // tenth right answer makes 10 and ends the game.
                        if (activity.gameState.questionIndex + activity.gameState.score == 10) {
                            activity.endGame();
                        } else {
                            activity.nextQuestion();
                        }
                    } else {
                        activity.gameState.musicPlayer.playAnswerSound(false);
                        // The snackbar is stored on the activity so the default action can dismiss
                        // it later; its button uses action 8.
                        activity.snackbar = Snackbar.make(activity.binding.coordinatorLayout, "Resposta errada, não desista!".toUpperCase(), Snackbar.LENGTH_SHORT);
                        View snackbarView = activity.snackbar.getView();
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
                        params.gravity = Gravity.BOTTOM;
                        snackbarView.setLayoutParams(params);
                        activity.snackbar.setAction("Ver Resposta", new JogoClickListener(activity, 8));
                        activity.snackbar.show();
                        if (activity.gameState.hasLives()) {
                            Drawable emptyHeartIcon = ContextCompat.getDrawable(activity, R.drawable.ic_action_favorite_contorno);
                            // Only the heart image is changed when the last life goes; the
                            // remaining count is shown in the text below.
                            if (activity.gameState.lives == 1) {
                                activity.binding.vida1.setImageDrawable(emptyHeartIcon);
                            }

                            // This check keeps lives from dropping below 0.
                            if (activity.gameState.lives != 0) {
                                --activity.gameState.lives;
                            }

                            // A wrong answer also counts toward the 10-question total.
                            ++activity.gameState.questionIndex;
                            activity.binding.txtVidaAtual.setText(String.valueOf(activity.gameState.lives));
                            Animation animacaoTremer = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.tremer);
                            animacaoTremer.setDuration(2000L);
                            activity.binding.vida1.startAnimation(animacaoTremer);
                            // Lives are saved under TOTAL_VIDAS right away, so the count is kept
                            // after the screen is left.
                            SharedPreferences.Editor editorVidas = activity.prefs.edit();
                            editorVidas.putInt("TOTAL_VIDAS", activity.gameState.lives);
                            editorVidas.apply();
                            // With no lives left, the answer buttons are disabled, the reward
                            // button layout is shown, and a countdown to the restore time begins.
                            if (!activity.gameState.hasLives()) {
                                activity.binding.layoutBotaoPremiado.setVisibility(View.VISIBLE);
                                activity.binding.btnResposta1.setClickable(false);
                                activity.binding.btnResposta2.setClickable(false);
                                activity.binding.btnResposta3.setClickable(false);
                                // Store when the lives come back and count down the remaining minutes and seconds
                                GregorianCalendar restoreCalendar = (GregorianCalendar) Calendar.getInstance();
                                // The restore time is now plus restoreMinutes minutes and restoreSeconds
                                // seconds.
                                restoreCalendar.add(Calendar.MINUTE, activity.restoreMinutes);
                                restoreCalendar.add(Calendar.SECOND, activity.restoreSeconds);
                                // The restore timestamp is saved and then read straight back to
                                // set the countdown target.
                                editorVidas.putLong("RESTAURA_VIDA_1H", restoreCalendar.getTimeInMillis());
                                editorVidas.apply();
                                long restoreTime = activity.prefs.getLong("RESTAURA_VIDA_1H", 0L);
                                GregorianCalendar calendarContagem = (GregorianCalendar) Calendar.getInstance();
                                calendarContagem.setTimeInMillis(restoreTime);
                                // Any running countdown is cancelled before a new VerseSearchTask
                                // of kind 0 replaces it.
                                activity.cancelCountdown();
                                activity.countdownTask = new VerseSearchTask(activity, 0);
                                // In UTC the time left has no zone offset in its minute field.
                                restoreCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Calendar calendarNow = (Calendar) restoreCalendar;
                                // restoreCalendar is reused: first set to now, then to target
                                // minus now, so its fields read as a duration. If restoreMinutes
                                // were 59 and restoreSeconds 59, a few milliseconds after saving
                                // the difference is just under 59:59, giving MINUTE 59 and SECOND
                                // 58. Only MINUTE and SECOND are read, so the value holds for
                                // waits under an hour.
                                calendarNow.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
                                calendarNow.setTimeInMillis(calendarContagem.getTimeInMillis() - calendarNow.getTimeInMillis());
                                activity.countdownTask.execute(new Integer[] { Integer.valueOf(calendarNow.get(Calendar.MINUTE)), Integer.valueOf(calendarNow.get(Calendar.SECOND)) });
                            } else if (activity.gameState.score + activity.gameState.questionIndex != 10) {
                                return;
                            }
                        } else if (activity.gameState.score + activity.gameState.questionIndex != 10) {
                            return;
                        }

                        // Reached when the last life was just lost, or when the 10-question total
                        // is met.
                        activity.endGame();
                    }
                }
                return;
            case 8:
                // Tapping the snackbar action clicks the correct-answer button, reusing its
                // handler.
                activity.binding.btnCorrigirQuestao.performClick();
                return;
            case 9:
                activity.showMessage("Aguarde enquanto o vídeo está sendo carregado!");
                return;
            case 10:
                // The current question is taken from the first answer button's tag and passed to
                // the reward listener.
                PerguntaJson perguntaTag = (PerguntaJson) activity.binding.btnResposta1.getTag();
                if (activity.lifeRewardedAd != null) {
                    // The confirm dialog is closed before the ad takes the screen.
                    if (activity.confirmDialog.isShowing()) {
                        activity.confirmDialog.dismiss();
                    }
                    activity.lifeRewardedAd.show(activity, new QuizRewardListener(1, activity, perguntaTag));
                } else {
                    activity.showMessage("Aguarde enquanto o vídeo está sendo carregado!");
                }
                return;
            case 11:
                premiumRewardedAd = activity.premiumRewardedAd;
                if (premiumRewardedAd != null) {
                    // The premium ad here reports its reward through a JogoRewardListener of kind
                    // 2.
                    premiumRewardedAd.show(activity, new JogoRewardListener(activity, 2));
                } else {
                    activity.showMessage("Aguarde enquanto o vídeo está sendo carregado!");
                }
                return;
            case 12:
                activity.confirmDialog.dismiss();
                return;
            default:
                // Any action above 12 dismisses the stored snackbar, which must already exist.
                activity.snackbar.dismiss();
        }
    }
}
