package app.proto;

import com.google.protobuf.Internal;

/**
 * Tells protobuf which SessionVerbosity numbers are valid. The single shared INSTANCE answers that
 * query without any state.
 */
public final class SessionVerbosityVerifier implements Internal.EnumVerifier {
    public static final SessionVerbosityVerifier INSTANCE;

    static {
        INSTANCE = new SessionVerbosityVerifier();
    }

    @Override
    public final boolean isInRange(int number) {
        // Maps 0 and 1 to their constants and every other number to null; for example, 2 gives
        // null, so the result is false.
        if ((number == 0 ? SessionVerbosity.SESSION_VERBOSITY_NONE : number == 1 ? SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS : null) != null) {
            return true;
        }
        return false;
    }
}
