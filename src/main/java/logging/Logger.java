package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The crash reporter's log, as the share composer calls it.
 */
public final class Logger {

    private static final Logger instance = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return instance;
    }

    public final void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
