/*
 * Holds the default map entry for a map from string to string: both key and value are empty
 * strings, built once when the class loads.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringStringMapEntryDefaults {
    public static final MapEntryLite ENTRY_DEFAULT;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
