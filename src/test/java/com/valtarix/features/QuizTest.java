/*
 * Plays the quiz screen reached from the drawer, reading its game state fields, its views and the
 * snackbar it shows. Lives are kept in the default SharedPreferences under TOTAL_VIDAS, and the
 * time they come back under RESTAURA_VIDA_1H, so tests write these before opening the quiz and
 * read them back afterwards. The helpers find a right or wrong answer button by comparing button
 * texts with the question stored as the first button's tag. Tests that start the life countdown
 * cancel it before they end, and the test purchase set on BillingClient is cleared after each
 * test.
 */
package com.valtarix.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.valtarix.R;
import com.valtarix.domain.model.PerguntaJson;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.DialogFragmentJogoResultado;
import com.valtarix.ui.JogoActvity;

import app.callbacks.JogoRewardListener;
import app.callbacks.VerseSearchTask;
import app.rewards.QuizRewardListener;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F4, the quiz: questions, answers, lives and their countdown, the result dialog, share, report, rewards. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @After
    public void noPurchase() {
        // The test purchase is static, so the premium test's purchase would otherwise reach every
        // later test.
        BillingClient.setTestPurchase(null);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the quiz with one life left and answers wrong. */
    private static JogoActvity loseTheLastLife() {
        // commit writes at once, so the quiz reads one life when it opens.
        prefs().edit().putInt("TOTAL_VIDAS", 1).commit();
        JogoActvity quiz = openQuiz();
        answer(quiz, false).performClick();
        idle();
        return quiz;
    }

    private static JogoActvity openQuiz() {
        ActivityMain main = MainScreen.start();
        MainScreen.pick(main, R.id.nav_quiz);
        return MainScreen.startedActivity(main, JogoActvity.class);
    }

    private static Button[] answerButtons(JogoActvity quiz) {
        return new Button[]{quiz.binding.btnResposta1, quiz.binding.btnResposta2, quiz.binding.btnResposta3};
    }

    private static Button answer(JogoActvity quiz, boolean right) {
        PerguntaJson question = (PerguntaJson) quiz.binding.btnResposta1.getTag();
        for (Button button : answerButtons(quiz)) {
            // The comparison with right picks a button whose text equals the answer when right is
            // true, or one that differs when false; the first such button is returned.
            if (button.getText().toString().equals(question.getResposta()) == right) {
                return button;
            }
        }
        // Reached only when no button fits, such as a question whose answer matches none of the
        // three texts.
        throw new AssertionError("no such answer");
    }

    private static String snackbarText(JogoActvity quiz) {
        // The snackbar's text sits in Material's snackbar_text view, which the quiz does not
        // expose itself.
        return ((TextView) quiz.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static DialogFragmentJogoResultado resultDialog(JogoActvity quiz) {
        return (DialogFragmentJogoResultado) quiz.getSupportFragmentManager().findFragmentByTag("dialogResultado");
    }

    @Test
    public void fromTheDrawerAQuestionIsAnsweredRightThenWrong() {
        JogoActvity quiz = openQuiz();
        PerguntaJson question = (PerguntaJson) quiz.binding.btnResposta1.getTag();
        assertEquals(question.getPergunta(), quiz.binding.txtPergunta.getText().toString());

        answer(quiz, true).performClick();
        // One right answer makes the score 1 and moves on, so the first button's tag is now
        // another question.
        assertEquals(1, quiz.gameState.score);
        assertNotEquals(question, quiz.binding.btnResposta1.getTag());

        answer(quiz, false).performClick();
        idle();
        // From five lives one wrong answer leaves four, shown on screen and saved under
        // TOTAL_VIDAS.
        assertEquals("4", quiz.binding.txtVidaAtual.getText().toString());
        assertEquals(4, prefs().getInt("TOTAL_VIDAS", 0));
        assertEquals("RESPOSTA ERRADA, NÃO DESISTA!", snackbarText(quiz));
    }

    @Test
    public void tenAnswersShowTheResultAndRestartKeepsTheLives() {
        JogoActvity quiz = openQuiz();
        // Two wrong and eight right answers make ten.
        answer(quiz, false).performClick();
        answer(quiz, false).performClick();
        for (int i = 0; i < 8; i++) {
            answer(quiz, true).performClick();
        }
        idle();

        DialogFragmentJogoResultado dialog = resultDialog(quiz);
        // Eight right out of ten gives "8/10", and two wrong answers from five lives leave 3, so
        // the button for getting lives back is offered.
        assertEquals("8/10", dialog.binding.score.getText().toString());
        assertEquals("3", dialog.binding.vidasRestantes.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.recuperarVidasFinalJogo.getVisibility());

        // Confirming closes the dialog and restarts at score 0 and question 0, while the lives
        // stay at 3.
        dialog.binding.btnConfirmar.performClick();
        idle();
        assertNull(resultDialog(quiz));
        assertEquals(0, quiz.gameState.score);
        assertEquals(0, quiz.gameState.questionIndex);
        assertEquals(3, quiz.gameState.lives);
    }

    @Test
    public void aWrongAnswerThatMakesTenEndsTheGame() {
        JogoActvity quiz = openQuiz();
        for (int i = 0; i < 9; i++) {
            answer(quiz, true).performClick();
        }
        // The tenth answer counts even when it is wrong, so nine right answers end the game at
        // "9/10".
        answer(quiz, false).performClick();
        idle();
        assertEquals("9/10", resultDialog(quiz).binding.score.getText().toString());
    }

    @Test
    public void theLifeButtonOfTheResultWaitsForAnAdThatNeverLoads() {
        JogoActvity quiz = openQuiz();
        answer(quiz, false).performClick();
        for (int i = 0; i < 9; i++) {
            answer(quiz, true).performClick();
        }
        idle();
        // The life button closes the dialog and asks for an ad; no ad loads here, so the waiting
        // snackbar is all that shows.
        resultDialog(quiz).binding.recuperarVidasFinalJogo.performClick();
        idle();
        assertNull(resultDialog(quiz));
        assertEquals("AGUARDE ENQUANTO O VÍDEO ESTÁ SENDO CARREGADO!", snackbarText(quiz));
    }

    @Test
    public void losingTheLastLifeLocksTheAnswersAndCountsDown() throws Exception {
        prefs().edit().putInt("TOTAL_VIDAS", 1).commit();
        JogoActvity quiz = openQuiz();
        // The time is taken before the tap, so the saved deadline minus this is the wait the quiz
        // chose.
        long before = System.currentTimeMillis();
        answer(quiz, false).performClick();
        idle();

        assertEquals(0, quiz.gameState.lives);
        assertEquals(View.VISIBLE, quiz.binding.layoutBotaoPremiado.getVisibility());
        // With no lives left the answer buttons stop taking clicks and the reward layout shows.
        assertFalse(quiz.binding.btnResposta1.isClickable());
        long wait = prefs().getLong("RESTAURA_VIDA_1H", 0) - before;
        // Three and a half minutes is 210,000 ms; the window of 209,000 to 212,000 leaves room for
        // the time spent between reading the clock and saving the deadline.
        assertTrue("3 min 30 s: " + wait, wait >= 209_000 && wait <= 212_000);
        assertNotNull(resultDialog(quiz));
        // The countdown text must start at "3:", the minutes left of 3:30; it is read while the
        // looper and real time move on.
        MainScreen.idleUntil(() -> quiz.binding.txtMensagemTempo.getText().toString().startsWith("Vidas recuperadas em: 3:"));
        // Cancelling stops the countdown so it does not run into later tests.
        quiz.cancelCountdown();
    }

    @Test
    public void aHalfHourZoneCountsDownTheRightMinutes() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // This zone is five and a half hours from UTC, so minutes taken from a zoned clock would
        // be off by 30; the countdown must still show the plain time left.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            prefs().edit().putInt("TOTAL_VIDAS", 1).commit();
            JogoActvity quiz = openQuiz();
            // A progress value of 150 seconds is 2 minutes and 30 seconds, so the text must read
            // 2:30.
            new VerseSearchTask(quiz, 0).onProgressUpdate(new String[]{"150"});
            idle();
            assertEquals("Vidas recuperadas em: 2:30", quiz.binding.txtMensagemTempo.getText().toString());
            answer(quiz, false).performClick();
            MainScreen.idleUntil(() -> quiz.binding.txtMensagemTempo.getText().toString().startsWith("Vidas recuperadas em: 3:"));
            quiz.cancelCountdown();
        } finally {
            // The default zone is put back in finally, so other tests keep theirs even if an
            // assert fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void premiumPlayersWaitTenSeconds() throws Exception {
        // The subscription the store reports at start makes the player premium.
        BillingClient.setTestPurchase(new Purchase(
                "{\"purchaseToken\":\"token\",\"productIds\":[\"plano_assinatura_mensal\"],\"purchaseState\":0}", "assinatura"));
        prefs().edit().putInt("TOTAL_VIDAS", 1).commit();
        JogoActvity quiz = openQuiz();
        long before = System.currentTimeMillis();
        answer(quiz, false).performClick();
        long wait = prefs().getLong("RESTAURA_VIDA_1H", 0) - before;
        // A premium player's wait is 10 seconds, checked within 9 to 12 seconds.
        assertTrue("10 s: " + wait, wait >= 9_000 && wait <= 12_000);
        quiz.cancelCountdown();
    }

    @Test
    public void aPassedDeadlineGivesTheLivesBack() {
        // No lives and a deadline one second in the past: opening the quiz must give all five back
        // and unlock the answers.
        prefs().edit().putInt("TOTAL_VIDAS", 0).putLong("RESTAURA_VIDA_1H", System.currentTimeMillis() - 1000).commit();
        JogoActvity quiz = openQuiz();
        assertEquals(5, quiz.gameState.lives);
        assertEquals("5", quiz.binding.txtVidaAtual.getText().toString());
        assertEquals(View.GONE, quiz.binding.layoutBotaoPremiado.getVisibility());
        assertTrue(quiz.binding.btnResposta1.isClickable());
        // The passed deadline is cleared, so a later opening keeps the lives then stored.
        assertEquals(0L, prefs().getLong("RESTAURA_VIDA_1H", -1));
    }

    @Test
    public void livesRestoredAtThePassedDeadlineAreSaved() {
        JogoActvity quiz = loseTheLastLife();
        quiz.cancelCountdown();
        // The deadline is moved into the past only after the countdown stops, and refreshLifeTimer
        // then applies it to the field and to TOTAL_VIDAS.
        prefs().edit().putLong("RESTAURA_VIDA_1H", System.currentTimeMillis() - 1000).commit();
        quiz.refreshLifeTimer();
        assertEquals(5, quiz.gameState.lives);
        assertEquals(5, prefs().getInt("TOTAL_VIDAS", 0));
    }

    @Test
    public void aRewardOfFiveGivesTheLivesBack() {
        JogoActvity quiz = loseTheLastLife();
        // The lambda gives the reward amount 5, which must restore all lives, clear the deadline
        // to 0 and unlock the answers.
        new JogoRewardListener(quiz, 0).onUserEarnedReward(() -> 5);
        assertEquals(5, quiz.gameState.lives);
        assertEquals(5, prefs().getInt("TOTAL_VIDAS", 0));
        assertEquals(0L, prefs().getLong("RESTAURA_VIDA_1H", -1));
        assertEquals(View.GONE, quiz.binding.layoutBotaoPremiado.getVisibility());
        assertTrue(quiz.binding.btnResposta1.isClickable());
    }

    @Test
    public void showAnswerAsksForTheAdAndItsRewardNamesTheRightLetter() {
        JogoActvity quiz = openQuiz();
        // The show answer button opens a confirm dialog; confirming asks for an ad, and with none
        // loaded the waiting snackbar shows.
        quiz.binding.btnCorrigirQuestao.performClick();
        idle();
        assertTrue(quiz.confirmDialog.isShowing());
        quiz.confirmDialog.findViewById(R.id.btn_dialog_confirmar).performClick();
        idle();
        assertEquals("AGUARDE ENQUANTO O VÍDEO ESTÁ SENDO CARREGADO!", snackbarText(quiz));

        PerguntaJson question = (PerguntaJson) quiz.binding.btnResposta1.getTag();
        new QuizRewardListener(1, quiz, question).onUserEarnedReward(() -> 1);
        // The position of the right button maps to a letter, so a right answer on the third button
        // must read "Resposta: c)".
        int right = Arrays.asList(answerButtons(quiz)).indexOf(answer(quiz, true));
        assertEquals("Resposta: " + new String[]{"a)", "b)", "c)"}[right], snackbarText(quiz));
    }

    @Test
    public void shareReportAndMusic() {
        JogoActvity quiz = openQuiz();
        quiz.binding.btnCompartilhar.performClick();
        Intent share = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share goes through a chooser whose wrapped intent carries the question's text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(quiz.binding.txtPergunta.getText().toString()));

        quiz.binding.btnReportar.performClick();
        Intent mail = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The mailto: selector limits the report to mail apps, and the address is the app's
        // about_us_email_text string.
        assertEquals("mailto:", mail.getSelector().getData().toString());
        assertEquals(quiz.getString(R.string.about_us_email_text), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        quiz.gameState.musicPlayer.musicPlayer.pause();
        // The music is paused and stored as off first, so the tap must turn it on and show
        // ic_music_on.
        prefs().edit().putBoolean("tocar_musica", false).commit();
        quiz.binding.silenciarMusica.performClick();
        assertTrue(prefs().getBoolean("tocar_musica", false));
        assertEquals(R.drawable.ic_music_on, shadowOf(quiz.binding.silenciarMusica.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aUsedUpQuestionBankIsFilledAgain() {
        JogoActvity quiz = openQuiz();
        // Asking for the next question 100 times uses up the question bank; the first button must
        // still hold a question, so the bank is filled again.
        for (int i = 0; i < 100; i++) {
            quiz.nextQuestion();
        }
        assertNotNull(quiz.binding.btnResposta1.getTag());
    }
}
