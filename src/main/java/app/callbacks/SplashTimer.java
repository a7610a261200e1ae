/*
 * Counts down millisInFuture milliseconds and then clears ActivityMain's keepSplash, ending the
 * splash hold. As with any CountDownTimer, nothing happens until start() is called.
 */
package app.callbacks;

import android.os.CountDownTimer;

import com.valtarix.ui.ActivityMain;

public final class SplashTimer extends CountDownTimer {
    public final ActivityMain activity;

    public SplashTimer(ActivityMain activity, long millisInFuture) {
        // The 500 ms ticks do nothing. Only onFinish matters: it clears keepSplash, which
        // isSplashKept reports.
        super(millisInFuture, 500L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        this.activity.keepSplash = false;
    }
}
