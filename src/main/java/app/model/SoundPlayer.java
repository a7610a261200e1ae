/*
 * Builds four ExoPlayer instances from the app's raw resources: one looping background track and
 * three one-shot effects for a correct answer, a wrong answer and a completed level. The
 * constructor builds rawPath and then calls initPlayers at once. All four players are therefore
 * built and prepared before playBackgroundMusic or playAnswerSound can read the player fields.
 */
package app.model;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.valtarix.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayer {
    public final Context context;
    public final String rawPath;
    public ExoPlayer musicPlayer;
    public ExoPlayer correctAnswerPlayer;
    public ExoPlayer wrongAnswerPlayer;
    public ExoPlayer levelCompletePlayer;
    public ArrayList players;

    public SoundPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.rawPath = "android.resource://" + context.getPackageName() + "/";
        initPlayers();
    }

    /**
     * The method only starts the music, and only when play is true and the player is not already
     * playing. Passing false does nothing; it does not pause the music.
     */
    public final void playBackgroundMusic(boolean play) {
        if (play) {
            Player music = this.musicPlayer;
            if ((music != null && music.isPlaying() ? 1 : 0) == 0) {
                Player player = this.musicPlayer;
                if (player != null) {
                    player.setPlayWhenReady(true);
                    return;
                }
                return;
            }
        }
    }

    public final void initPlayers() {
        String path = this.rawPath;
        // The URI is rawPath with the integer resource id appended.
        MediaItem backgroundItem = MediaItem.fromUri(path + R.raw.ukulele);
        Intrinsics.checkNotNullExpressionValue(backgroundItem, "fromUri(rawPath.plus(R.raw.ukulele))");
        // 2 & 2 is 2, which is non-zero, so the setup block below always runs. The same holds for
        // flag1, flag2 and flag3.
        int flag = 2 & 2;
        Context context;
        // The assignment inside the builder call sets the local context that the other three
        // builders reuse.
        ExoPlayer music = new ExoPlayer.Builder(context = this.context).build();

        Intrinsics.checkNotNullExpressionValue(music, "Builder(context).build()");

        if (flag != 0) {
            music.addMediaItem(backgroundItem);
            // Background music at 0.1 stays under the effects at 0.5. It loops the single item
            // endlessly, while the effects play each one once.
            music.setVolume(0.1F);
            music.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        musicPlayer = music;

        MediaItem correctItem = MediaItem.fromUri(path + R.raw.respostacerta);
        Intrinsics.checkNotNullExpressionValue(correctItem, "fromUri(rawPath.plus(R.raw.respostacerta))");
        int flag1 = 2 & 2;
        ExoPlayer correct = new ExoPlayer.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(correct, "Builder(context).build()");
        if (flag1 != 0) {
            correct.addMediaItem(correctItem);
            correct.setVolume(0.5F);
            correct.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
        correctAnswerPlayer = correct;

        MediaItem wrongItem = MediaItem.fromUri(path + R.raw.respostaerrada);
        Intrinsics.checkNotNullExpressionValue(wrongItem, "fromUri(rawPath.plus(R.raw.respostaerrada))");
        int flag2 = 2 & 2;
        ExoPlayer wrong = new ExoPlayer.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(wrong, "Builder(context).build()");
        if (flag2 != 0) {
            wrong.addMediaItem(wrongItem);
            wrong.setVolume(0.5F);
            wrong.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
        wrongAnswerPlayer = wrong;

        MediaItem levelItem = MediaItem.fromUri(path + R.raw.gamelevelcomplete);
        Intrinsics.checkNotNullExpressionValue(levelItem, "fromUri(rawPath.plus(R.raw.gamelevelcomplete))");
        int flag3 = 2 & 2;
        ExoPlayer levelComplete = new ExoPlayer.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(levelComplete, "Builder(context).build()");
        if (flag3 != 0) {
            levelComplete.addMediaItem(levelItem);
            levelComplete.setVolume(0.5F);
            levelComplete.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
        levelCompletePlayer = levelComplete;

        ArrayList players;
        // levelComplete is the same object as the levelCompletePlayer field. Gathering all four
        // players here lets one loop prepare them together.
        ExoPlayer[] playerArray = {musicPlayer, correctAnswerPlayer, wrongAnswerPlayer, levelComplete};
        this.players = players = new ArrayList(java.util.Arrays.asList(playerArray));
        for (Object obj : players) {
            ExoPlayer player = (ExoPlayer) obj;
            if (player != null) {
                // prepare() starts loading each player's single media item, so a later play() has
                // media to sound.
                player.prepare();
            }
        }
    }

    /**
     * true selects the correct-answer clip and false selects the wrong-answer clip.
     */
    public final void playAnswerSound(boolean correct) {
        Player player;
        if (correct) {
            player = this.correctAnswerPlayer;
        } else {
            player = this.wrongAnswerPlayer;
        }
        if (player != null) {
            // A finished clip must be rewound to its default position before play() can sound
            // it again; otherwise a second answer of the same kind in a row would stay silent.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition();
                player.setPlayWhenReady(true);
            }
        }
        if (player != null) {
            // play() runs on every call. A clip that ended has just been rewound above, and a clip
            // that has not ended is resumed from its current position.
            player.play();
        }
    }
}
