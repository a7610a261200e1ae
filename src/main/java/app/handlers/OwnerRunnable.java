/*
 * Posted to the main thread for ActivityMain and dispatched on kind. Only 14 has work; any other
 * kind returns with no effect.
 */
package app.handlers;

import com.valtarix.ui.ActivityMain;

/**
 * Runs on the main thread for ActivityMain. Kind 14: the store holds no subscription of the user,
 * so the premium flag is cleared (a cancelled or expired plan no longer turns the ads off).
 */
public final class OwnerRunnable implements Runnable {

    public final ActivityMain owner;
    public final int kind;

    public OwnerRunnable(ActivityMain owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                // apply writes to disk in the background, but later reads of the preference
                // already see false.
                owner.repositorioPreferences.prefs.edit().putBoolean("premium", false).apply();
                return;
        }
    }
}
