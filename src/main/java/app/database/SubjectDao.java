/*
 * Queries the selecionados table for Category rows, either filtered by a substring of ASSUNTO or
 * reduced to one row per subject, and maps each row through fromCursor. Both queries return a new
 * list that stays empty when nothing matches or when an SQLException is caught. The cursor is
 * closed in the finally block on every path.
 */
package app.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import app.model.Category;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SubjectDao {

    public final SQLiteDatabase database;

    public final String logTag;
    public final FirebaseCrashlytics reporter;

    public SubjectDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = SubjectDao.class.getSimpleName();
        this.reporter = FirebaseCrashlytics.getInstance();
    }

    public final ArrayList<Category> findBySubject(String assunto) {
        ArrayList arrayList = new ArrayList();
        // Wrapping the term in % makes LIKE a substring match: "amor" becomes "%amor%" and matches
        // any ASSUNTO containing it, case-insensitively for ASCII letters. A % or _ inside the
        // term also acts as a wildcard.
        String[] selectionArgs = new String[]{"%" + assunto + "%"};
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT ID, CAP, VERS, LIVRO, ASSUNTO, VERSFINAL FROM selecionados where ASSUNTO like ?", selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(SubjectDao.fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (SQLException exception) {
            Log.e(this.logTag, exception.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    public final ArrayList<Category> listSubjects() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            // GROUP BY yields one row per distinct ASSUNTO; the other columns come from a row
            // SQLite picks within each group, and ORDER BY ID sorts those rows.
            cursor = database.rawQuery("SELECT ID, CAP, VERS, LIVRO, ASSUNTO, VERSFINAL FROM selecionados GROUP BY ASSUNTO ORDER BY ID", null);
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(SubjectDao.fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (SQLException exception) {
            Log.e(this.logTag, exception.getMessage());
            this.reporter.log("Erro ao listar Categorias agrupado por Assunto SQL: " + exception.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Positions 0 to 5 match the column list both queries select: ID, CAP, VERS, LIVRO, ASSUNTO,
     * VERSFINAL.
     */
    public static Category fromCursor(Cursor cursor) {
        int id = cursor.getInt(0);
        int chapter = cursor.getInt(1);
        int verse = cursor.getInt(2);
        int book = cursor.getInt(3);
        String subject = cursor.getString(4);
        int finalVerse = cursor.getInt(5);
        return new Category(id, chapter, verse, book, subject, finalVerse);
    }
}
