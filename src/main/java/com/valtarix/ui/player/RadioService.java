/*
 * A bound service that owns one ExoPlayer from onCreate to onDestroy and tracks one stream.
 * Clients reach it through LocalBinder and call playOrStop. ExoPlayer's listener callbacks then
 * move status on, and every change goes through setStatus so that the field and the posted event
 * agree.
 */
package com.valtarix.ui.player;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.preference.PreferenceManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays the radio streams with ExoPlayer. Each change of {@code status} is posted on the EventBus
 * as one of the PlaybackStatus_ strings; the station played last is kept under
 * "ULTIMA_RADIO_OUVIDA".
 */
public final class RadioService extends Service implements Player.Listener {
    public static final String LOADING = "PlaybackStatus_LOADING";
    public static final String PLAYING = "PlaybackStatus_PLAYING";
    public static final String STOPPED = "PlaybackStatus_STOPPED";
    public static final String ERROR = "PlaybackStatus_ERROR";
    public static final String IDLE = "PlaybackStatus_IDLE";

    public final class LocalBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    public String status = IDLE;
    public String streamUrl;
    public ExoPlayer exoPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.addListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        exoPlayer.release();
        super.onDestroy();
    }

    /** Stops the station if it is the one loading or playing; otherwise plays it. */
    public void playOrStop(String url, String stationName) {
        // A second call with the same url while LOADING or PLAYING stops it. The same url after
        // STOPPED or ERROR, or any other url, replaces the current item and starts again.
        if (url.equals(streamUrl) && (status.equals(PLAYING) || status.equals(LOADING))) {
            exoPlayer.stop();
            setStatus(STOPPED);
            return;
        }
        streamUrl = url;
        // The name is saved before playback starts, so it is kept even if the stream then fails.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("ULTIMA_RADIO_OUVIDA", stationName).apply();
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        setStatus(LOADING);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only a start of playback is reported; false, as on a pause, leaves status as it was.
        if (isPlaying) {
            setStatus(PLAYING);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            setStatus(STOPPED);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        setStatus(ERROR);
    }

    private void setStatus(String newStatus) {
        status = newStatus;
        // The status is posted as a plain String, so subscribers to String events receive it.
        EventBus.getDefault().post(newStatus);
    }
}
