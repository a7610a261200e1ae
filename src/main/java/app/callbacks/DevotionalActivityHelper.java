/*
 * Static helpers with no shared state, so each call stands alone. The text is Portuguese: the
 * dialog buttons, the month names and the Brazilian currency format.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Small helpers shared by the screens: the yes/no confirmation dialog, day and month as words,
 * the hour of an "HH:mm" preference, a price given in micros, and the file behind a picked image.
 */
public final class DevotionalActivityHelper {

    /**
     * Index 0 is January, matching how Calendar.MONTH counts.
     */
    private static final String[] MESES = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
            "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};

    /**
     * Shows a dialog with a title and a message; "Sim" runs positive and "Não" runs negative.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Sim", positive)
                .setNegativeButton("Não", negative)
                .show();
    }

    /**
     * Day and month as words, the month counted from 0 as Calendar.MONTH gives it: (5, 2) is
     * "5 de Março".
     */
    public static String formatDayMonth(int day, int month) {
        // A month outside 0..11 throws ArrayIndexOutOfBoundsException.
        return day + " de " + MESES[month];
    }

    /**
     * The hour of a time written "HH:mm": "06:30" gives 6.
     */
    public static int hourFromTime(String time) {
        // Only the part before the first colon counts, with surrounding spaces dropped: " 7 :15"
        // gives 7. Text without a colon is parsed whole, and a non-number throws
        // NumberFormatException.
        return Integer.parseInt(time.split(":")[0].trim());
    }

    /**
     * A price given in micros of the currency (as the billing library gives it) written as
     * money: 9900000 gives "R$ 9,90".
     */
    public static String formatPrice(long priceMicros) {
        // The pt-BR currency format is fixed whatever the device locale, which gives the comma
        // decimal separator and the R$ symbol.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // Dividing by a double keeps the cents: 1990000 / 1000000.0 is 1.99, which formats as R$
        // 1,99.
        return format.format(priceMicros / 1_000_000.0);
    }

    /**
     * The file path behind an image URI: a file URI gives its path, a content URI the DATA column
     * of the media store; null when there is none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path; query may return null, and the check
        // below handles that.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider lacks
                // the DATA column, instead of returning -1.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
