/*
 * Writes and deletes verse annotations in the nota table and maps cursor rows to Annotation
 * objects. Each write runs in its own transaction that is ended in finally. SQLException is logged
 * rather than thrown, so callers get no signal of failure.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.model.Annotation;

public final class NoteDao {

    public final SQLiteDatabase database;

    public final String logTag;
    /**
     * Holds the same string as logTag; the methods log with logTag.
     */
    public final String tag;

    public NoteDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = NoteDao.class.getSimpleName();
        this.tag = this.logTag;
    }

    public final void deleteByVerse(int verseId) {
        String tag = this.logTag;
        String[] whereArgs = new String[]{String.valueOf(verseId)};
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        try {
            // Removes every note attached to the verse; the info message is logged even when no
            // row matched.
            db.delete("nota", "IDVERSO = ?", whereArgs);
            db.setTransactionSuccessful();
            Log.i(tag, "Anota\u00e7\u00e3o excluida do verso: " + verseId);
        } catch (SQLException exception) {
            Log.e(tag, "Erro ao excluir Anota\u00e7\u00e3o do verso: " + verseId + " erro: " + exception.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    public final void save(Annotation annotation) {
        String tag = this.logTag;
        ContentValues contentValues = new ContentValues();
        // The annotation's id is not put, so the stored row's key does not come from the
        // Annotation object.
        contentValues.put("IDVERSO", Integer.valueOf(annotation.verseId));
        contentValues.put("TITULO", annotation.title);
        contentValues.put("TEXTO", annotation.text);
        contentValues.put("DATA", annotation.date);
        contentValues.put("COR", Integer.valueOf(annotation.color));
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        try {
            // replace runs INSERT OR REPLACE: a row that clashes on a unique key is deleted and
            // this one inserted. The returned row ID is -1 when the write fails.
            long rowId = db.replace("nota", null, contentValues);
            db.setTransactionSuccessful();
            Log.i(tag, "Anota\u00e7\u00e3o salva no banco de dados id: " + rowId);
        } catch (SQLException exception) {
            Log.e(tag, "Erro ao atualizar ou inserir Anota\u00e7\u00e3o id " + annotation.verseId + ": " + exception.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    public static Annotation fromCursor(Cursor cursor) {
        int id = cursor.getInt(0);
        int verseId = cursor.getInt(1);
        String title = cursor.getString(2);
        String text = cursor.getString(3);
        String date = cursor.getString(4);
        int color = cursor.getInt(5);
        // Column 5 is read as color but passed third, following the constructor's parameter order
        // rather than the column order.
        return new Annotation(id, verseId, color, title, text, date);
    }

    public static Annotation toAnnotation(Cursor cursor) {
        return fromCursor(cursor);
    }
}
