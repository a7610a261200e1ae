/*
 * Holds the default map entry for a map from string to int64: an empty key and a zero value, built
 * once when the class loads.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringLongMapEntryDefaults {
    public static final MapEntryLite ENTRY_DEFAULT;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(keyType, "", WireFormat.FieldType.INT64, Long.valueOf(0));
    }
}
