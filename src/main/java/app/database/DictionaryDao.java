/*
 * Wraps a database handle supplied by the caller, which this class never opens or closes. logTag
 * and TAG hold the same class name.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds only the database handle and a log tag; runs no queries.
 */
public final class DictionaryDao {

    public final SQLiteDatabase database;
    public final String logTag;
    public final String TAG;

    public DictionaryDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = DictionaryDao.class.getSimpleName();
        this.TAG = this.logTag;
    }

}
