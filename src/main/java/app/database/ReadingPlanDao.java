/*
 * Keeps a caller's database handle and builds ReadingPlan objects from cursor rows. database and
 * db point to the same handle, and logTag and tag hold the same class name.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.ReadingPlan;

public final class ReadingPlanDao {

    public final SQLiteDatabase database;
    public final String logTag;
    public final SQLiteDatabase db;
    public final String tag;

    public ReadingPlanDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = ReadingPlanDao.class.getSimpleName();
        this.db = database;
        this.tag = this.logTag;
    }

    /**
     * Reads eight columns by position; the query must select them in this order, with the fifth as
     * bookName.
     */
    public static ReadingPlan fromCursor(Cursor cursor) {
        // The cursor must already sit on a row, after moveToFirst or moveToNext. A query that
        // selects fewer than eight columns fails on the missing index.
        int planId = cursor.getInt(0);
        int month = cursor.getInt(1);
        int day = cursor.getInt(2);
        int bookId = cursor.getInt(3);
        String bookName = cursor.getString(4);
        int startChapter = cursor.getInt(5);
        int endChapter = cursor.getInt(6);
        int readingPlanId = cursor.getInt(7);
        return new ReadingPlan(planId, month, day, bookId, bookName, startChapter, endChapter, readingPlanId);
    }
}
