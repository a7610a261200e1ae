/*
 * Reads single Book rows from the books table by ID, mapping a cursor row through the static
 * fromCursor and reporting query failures to logcat and Crashlytics. findById never returns null:
 * a missing row or a failed query yields the default book built at its start.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.model.Book;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class BookDao {

    public final SQLiteDatabase database;
    /**
     * Alias of database; both fields hold the same instance, and findById queries through this
     * one.
     */
    public final SQLiteDatabase db;

    public final String logTag;
    public final FirebaseCrashlytics reporter;

    public BookDao(SQLiteDatabase database) {
        this.database = database;
        this.db = database;

        this.logTag = BookDao.class.getSimpleName();
        this.reporter = FirebaseCrashlytics.getInstance();
    }

    public final Book findById(int id) {
        // Falls back to Genesis when the book is not found or the query fails
        Book book = new Book(0, "G\u00eanesis", "gn", "1");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT ID, NAME, ABBREV, TESTAMENT FROM books where id = ?", selectionArgs);
            // Only the first row is read; with no match moveToFirst returns false and the default
            // stays.
            if (cursor.moveToFirst()) {
                book = BookDao.fromCursor(cursor);
            }
        } catch (Exception exception) {
            Log.e(this.logTag, exception.getMessage());
            this.reporter.log("Erro ao buscar livro por ID: " + exception.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return book;
    }

    /**
     * Reads by position, so it needs a cursor already on a row whose columns come in ID, NAME,
     * ABBREV, TESTAMENT order, as findById selects them.
     */
    public static Book fromCursor(Cursor cursor) {
        int id = cursor.getInt(0);
        String name = cursor.getString(1);
        String abbrev = cursor.getString(2);
        String testament = cursor.getString(3);
        return new Book(id, name, abbrev, testament);
    }
}
