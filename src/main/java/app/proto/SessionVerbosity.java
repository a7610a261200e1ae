/*
 * Lists the session verbosity levels as a protobuf-lite enum: 0 records nothing, and 1 marks
 * gauges and system events.
 */
package app.proto;

import com.google.protobuf.Internal;

public enum SessionVerbosity implements Internal.EnumLite {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);
    
    public final int number;

    private SessionVerbosity(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
