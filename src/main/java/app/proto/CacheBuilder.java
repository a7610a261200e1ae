/*
 * Builder for CacheEntry messages; each setter calls copyOnWrite first, so edits go to a mutable
 * copy rather than the shared default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CacheBuilder() {
        super(CacheEntry.getDefaultInstance());
    }

    public final void clearKey() {
        copyOnWrite();
        CacheEntry.clearKey((CacheEntry) this.instance);
    }

    public final void setKey(String key) {
        copyOnWrite();
        CacheEntry.setKey((CacheEntry) this.instance, key);
    }
}
