/*
 * Static helpers used by the feature tests to launch ActivityMain, tap drawer entries and follow
 * the activity the main screen starts, all by advancing Robolectric's paused main looper. start
 * comes first; pick then startedActivity takes the next started intent off the queue, so each
 * started activity can be taken only once. idleUntil polls a condition while real time and the
 * looper clock both move, for results produced on background threads.
 */
package com.valtarix.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valtarix.ui.ActivityMain;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts the app at its launcher and works its drawer, as a user would. */
final class MainScreen {

    private MainScreen() {
    }

    /** The main screen after its splash cooldown (5 s). */
    static ActivityMain start() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Six seconds of looper time pass the five second cooldown with a second to spare, so any
        // delayed splash work has already run when the activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return main;
    }

    /** Taps a drawer item. */
    static void pick(ActivityMain main, int itemId) {
        // performIdentifierAction runs the item's handler as a tap would; flag 0 asks for no extra
        // behaviour.
        main.binding.navView.getMenu().performIdentifierAction(itemId, 0);
        // Idling runs the fragment transactions and activity starts the handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the main screen started last, created and shown. */
    static <T extends Activity> T startedActivity(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // gives the following start or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Comparing class names fails at once, with both names shown, if a different activity was
        // started.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The recorded intent is passed on, so its extras reach the new activity as they would on
        // a device.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper (moving the clock on) until the condition holds; work on other threads goes on meanwhile. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The ten second limit is in real time, bounding the wait however slow the background work
        // is.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The sleep gives background threads real time; idleFor then moves the looper clock
            // 100 ms, so timers and posted results run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, so one that came true on the last
        // round passes and one that never did fails with this message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
