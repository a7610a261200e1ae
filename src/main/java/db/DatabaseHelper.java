/*
 * SQLiteOpenHelper calls onCreate once, when biblia.db does not yet exist; it reads the whole
 * asset script and runs it statement by statement. With version 1 and an empty onUpgrade, an
 * existing database is never changed here.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Opens the app's SQLite database. On first use it is created from the asset biblia.sql: the
 * tables the DAOs read and write, and the sample content (books, verses of version "jfa", a
 * devotional for each day, topics, dictionary words and reading-plan days).
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "biblia.db";
    public static final int DATABASE_VERSION = 1;
    public static final String SCRIPT = "biblia.sql";

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The script's statements end with ';' and its texts hold none.
        for (String statement : readScript().split(";")) {
            // execSQL takes one statement per call, hence the split. The whitespace after the last
            // ';' yields a blank piece, which is skipped.
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String readScript() {
        try (InputStream in = this.context.getAssets().open(SCRIPT)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Thrown from onCreate, this makes the database open fail.
            throw new IllegalStateException("Cannot read " + SCRIPT, e);
        }
    }
}
