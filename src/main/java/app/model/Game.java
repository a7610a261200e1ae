/*
 * Keeps the state of one quiz session: the sound player, the question list, the remaining lives,
 * the score and the current question index. A new game starts with 5 lives, 5 initial lives and 10
 * total questions. Equality and hash compare only lives, totalQuestions, musicPlayer and
 * questionList; score, questionIndex and initialLives are ignored.
 */
package app.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Game {
    public final SoundPlayer musicPlayer;
    public final ArrayList questionList;
    public int lives;
    public final int totalQuestions;
    public int score;
    public int questionIndex;
    public final int initialLives;

    public Game(SoundPlayer musicPlayer, ArrayList questionList) {
        // Only questionList is null-checked. musicPlayer is stored as given, yet hashCode calls
        // hashCode on it directly.
        Intrinsics.checkNotNullParameter(questionList, "perguntaJsonList");
        this.lives = 5;
        this.totalQuestions = 10;
        this.musicPlayer = musicPlayer;
        this.questionList = questionList;
        this.initialLives = 5;
    }

    /**
     * Returns false once lives reaches 0 or drops below it.
     */
    public final boolean hasLives() {
        return this.lives > 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Game)) {
            return false;
        }
        Game game = (Game) obj;
        if (this.lives != game.lives) {
            return false;
        }
        if (this.totalQuestions != game.totalQuestions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.musicPlayer, game.musicPlayer)) {
            return false;
        }
        return Intrinsics.areEqual(this.questionList, game.questionList);
    }

    public final int hashCode() {
        return this.questionList.hashCode() + ((this.musicPlayer.hashCode() + ((this.lives * 31) + this.totalQuestions) * 31) * 31);
    }

    public final String toString() {
        return new StringBuilder("Jogo(totalVidasAtual=").append(this.lives).append(", totalQuestoes=").append(this.totalQuestions).append(", musica=").append(this.musicPlayer).append(", perguntaJsonList=").append(this.questionList).append(")").toString();
    }
}
