/*
 * Fills in a SessionMetadata message, starting from its default instance. Every mutator calls
 * copyOnWrite first so that it works on this builder's own instance. It then either calls a
 * SessionMetadata static setter or writes through the mutable counters and attributes maps. Map
 * puts replace existing keys, so the last write wins. List setters and addSessionRecord go through
 * SessionMetadata's own methods.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.s3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SessionMetadataBuilder extends GeneratedMessageLite.Builder implements s3_2 {
    public SessionMetadataBuilder() {
        super(SessionMetadata.getDefaultInstance());
    }

    public final void setEventList(List values) {
        copyOnWrite();
        SessionMetadata.setEventList((SessionMetadata) this.instance, values);
    }

    public final void setAttachments(ArrayList values) {
        copyOnWrite();
        SessionMetadata.setAttachments((SessionMetadata) this.instance, values);
    }

    public final void addSessionRecord(SessionRecord value) {
        copyOnWrite();
        // Calls the add method on each use, so records collect in the order they are added rather
        // than replacing one another.
        SessionMetadata.addSessionRecord((SessionMetadata) this.instance, value);
    }

    public final void setMetadata(SessionMetadata value) {
        copyOnWrite();
        SessionMetadata.setMetadata((SessionMetadata) this.instance, value);
    }

    public final void putAllCounters(HashMap<String, Long> values) {
        copyOnWrite();
        // Copies every entry into the instance's counter map; a key that is already present takes
        // the new value.
        SessionMetadata.getMutableCounters((SessionMetadata) this.instance).putAll(values);
    }

    public final void putAllAttributes(Map values) {
        copyOnWrite();
        SessionMetadata.getMutableAttributes((SessionMetadata) this.instance).putAll(values);
    }

    public final void putCounter(String key, long value) {
        // Fails on a null key before copyOnWrite runs, so a rejected call leaves the builder
        // untouched.
        key.getClass();
        copyOnWrite();
        // The primitive is boxed because the mutable map holds Long values.
        SessionMetadata.getMutableCounters((SessionMetadata) this.instance).put(key, Long.valueOf(value));
    }

    public final void putSystemDeterminedForeground(String value) {
        copyOnWrite();
        // Always writes under the fixed key systemDeterminedForeground, so a second call replaces
        // the first value.
        SessionMetadata.getMutableAttributes((SessionMetadata) this.instance).put("systemDeterminedForeground", value);
    }

    public final void setSessionStartUs(long value) {
        copyOnWrite();
        SessionMetadata.setSessionStartUs((SessionMetadata) this.instance, value);
    }

    public final void setSessionEndUs(long value) {
        copyOnWrite();
        SessionMetadata.setSessionEndUs((SessionMetadata) this.instance, value);
    }

    public final void setSessionId(String value) {
        copyOnWrite();
        SessionMetadata.setSessionId((SessionMetadata) this.instance, value);
    }
}
