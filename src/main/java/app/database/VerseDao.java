package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model2.ReadingPlan;

public final class VerseDao {

    public final SQLiteDatabase database;
    public final String logTag;
    public final SQLiteDatabase db;
    public final String tag;

    public VerseDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = VerseDao.class.getSimpleName();
        this.db = database;
        this.tag = this.logTag;
    }

    /**
     * Reads eight columns by position; the query must select them in this order, with the fifth as
     * text.
     */
    public static ReadingPlan fromCursor(Cursor cursor) {
        int id = cursor.getInt(0);
        int second = cursor.getInt(1);
        int third = cursor.getInt(2);
        int fourth = cursor.getInt(3);
        String text = cursor.getString(4);
        int sixth = cursor.getInt(5);
        int seventh = cursor.getInt(6);
        int eighth = cursor.getInt(7);
        return new ReadingPlan(id, second, third, fourth, text, sixth, seventh, eighth);
    }
}
