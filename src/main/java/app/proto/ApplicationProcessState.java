/*
 * Lists the application process states as a protobuf-lite enum, and each constant keeps the fixed
 * wire number that getNumber returns for serialization.
 */
package app.proto;

import com.google.protobuf.Internal;

public enum ApplicationProcessState implements Internal.EnumLite {
    APPLICATION_PROCESS_STATE_UNKNOWN(0),
    FOREGROUND(1),
    BACKGROUND(2),
    FOREGROUND_BACKGROUND(3);
    
    /**
     * Set once by the constructor; protobuf writes and reads this number on the wire instead of
     * the constant's ordinal.
     */
    public final int number;

    private ApplicationProcessState(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
