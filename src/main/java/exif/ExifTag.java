/*
 * Wraps one tag's text value and converts it to a number on demand.
 */
package exif;

import java.nio.ByteOrder;

/**
 * One EXIF tag's value as ExifInterface gives it.
 */
public final class ExifTag {

    public final String value;

    public ExifTag(String value) {
        this.value = value;
    }

    /**
     * The value as an int; throws NumberFormatException when it is not one.
     */
    public final int getIntValue(ByteOrder byteOrder) {
        // Trimming first lets a value such as " 6 " parse as 6.
        return Integer.parseInt(value.trim());
    }
}
