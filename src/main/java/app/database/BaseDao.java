package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds only the database handle and a log tag; runs no queries.
 */
public final class BaseDao {

    public final SQLiteDatabase database;
    public final String logTag;
    public final String TAG;

    public BaseDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = BaseDao.class.getSimpleName();
        this.TAG = this.logTag;
    }

}
