/*
 * Opens an image's EXIF data once and hands out single tags wrapped as ExifTag objects.
 */
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.nio.ByteOrder;

/**
 * The EXIF tags of an image file, read with androidx ExifInterface.
 */
public final class ExifReader {

    public final ExifInterface exif;

    /**
     * ExifInterface hands values out already decoded, so the order is only passed along.
     */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(String path) throws IOException {
        // The file at path is parsed here, so a missing or unreadable file fails with IOException
        // at construction and not at later lookups.
        this.exif = new ExifInterface(path);
    }

    /**
     * The tag's value, or null when the file does not carry it.
     */
    public final ExifTag getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifTag(value);
    }
}
