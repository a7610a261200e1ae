/*
 * Looks up the devotional for a calendar day and month in the devocional table and maps the first
 * matching row to a Devotional. The read runs inside a transaction that is always ended in the
 * finally block. Any exception is logged and swallowed, so callers get null both when no row
 * matches and when the query fails.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.model.Devotional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DevotionalDao {

    public final SQLiteDatabase database;
    public final String logTag;

    public DevotionalDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = DevotionalDao.class.getSimpleName();
    }

    public final Devotional findByDate(int day, int month) {
        String[] selectionArgs = new String[]{String.valueOf(day), String.valueOf(month)};
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        Cursor cursor = null;
        Devotional devotional = null;
        try {
            cursor = db.rawQuery("SELECT  ID, DIA, MES, MENSAGEM, REFLEXAO, ORACAO FROM devocional WHERE DIA = ? AND MES = ?", selectionArgs);
            if (cursor.moveToFirst()) {
                devotional = DevotionalDao.fromCursor(cursor);
            }
            // The transaction is marked successful only after the read completes; on an exception
            // it ends without that mark.
            db.setTransactionSuccessful();
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().log(exception.toString());
            Log.e(this.logTag, "SQLException: " + exception.getMessage());
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return devotional;
    }

    /**
     * Column positions follow the SELECT in findByDate: ID, DIA, MES, MENSAGEM, REFLEXAO, ORACAO.
     */
    public static Devotional fromCursor(Cursor cursor) {
        int id = cursor.getInt(0);
        int day = cursor.getInt(1);
        int month = cursor.getInt(2);
        String message = cursor.getString(3);
        String reflection = cursor.getString(4);
        String prayer = cursor.getString(5);
        return new Devotional(id, day, month, message, reflection, prayer);
    }
}
