/*
 * Reads and updates Bible verse rows in a SQLite database and turns cursor rows into Verse,
 * Chapter and Annotation objects. Verse-loading queries append their own join and WHERE clauses to
 * baseQuery, and readVerse decodes each row by column position, so the two must keep the same
 * column order. The two chapter loaders also store the chosen book, chapter and verse in
 * PreferenceRepository, and call themselves for a neighbouring book when a chapter returns no
 * rows. Most query methods catch SQL errors, log them, close the cursor and return what they had
 * gathered (empty list, null, zero or false); other throwables are rethrown after the cursor is
 * closed.
 */
package app.bible.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.model.Annotation;
import app.model.Chapter;
import app.model.Verse;

import preferences.PreferenceRepository;

import java.util.ArrayList;
import java.util.List;

public final class VerseDao {
    public final SQLiteDatabase db;
    public final String tag;
    /**
     * Selects fifteen columns in the fixed order that readVerse reads by index, and ends at "FROM
     * verses v ". Callers must append joins that define the aliases f, n and b, because the select
     * list refers to them.
     */
    public final String baseQuery;

    public VerseDao(SQLiteDatabase database) {
        db = database;
        tag = VerseDao.class.getSimpleName();
        baseQuery = "SELECT v.id, v.version, v.testament, v.book, v.chapter, v.verse, v.text, v.lido , f.idVerso AS favorito, n.idVerso AS notaIdVerso, n.texto, n.titulo, n.data, n.cor, b.name FROM verses v ";
    }

    /**
     * Reads columns 0 to 14 by position, so it only works on cursors built from baseQuery. A verse
     * counts as favorite when the favorito join found a row (column 8 is not null). The Annotation
     * always gets id 0 and carries whatever note columns the left join returned.
     */
    public static Verse readVerse(Cursor cursor) {
        int verseId = cursor.getInt(0);
        String version = cursor.getString(1);
        int testament = cursor.getInt(2);
        int book = cursor.getInt(3);
        int chapter = cursor.getInt(4);
        int verse = cursor.getInt(5);
        String text = cursor.getString(6);
        int readState = cursor.getInt(7);
        boolean favorite = cursor.getString(8) != null;
        int noteVerseId = cursor.getInt(9);
        String noteText = cursor.getString(10);
        String noteTitle = cursor.getString(11);
        String noteDate = cursor.getString(12);
        int noteColor = cursor.getInt(13);
        String bookName = cursor.getString(14);
        // A zero note verse id is taken to mean the verse has no note, so title, text and date
        // become empty strings instead of nulls. The color is passed on unchanged.
        if (noteVerseId == 0) {
            noteTitle = "";
            noteText = "";
            noteDate = "";
        }
        Annotation annotation = new Annotation(0, noteVerseId, noteColor, noteTitle, noteText, noteDate);
        return new Verse(verseId, version, testament, book, chapter, verse, text, readState, bookName, favorite, annotation);
    }

    /**
     * Writes the given status string into the lido column of the single row whose id matches. If
     * the update throws, the stack trace is printed and setTransactionSuccessful is skipped, so
     * endTransaction in the finally block rolls the change back. Without that finally block, a
     * failure would leave the transaction open on the shared database.
     */
    public final void markRead(int idVerso, String status) {
        SQLiteDatabase database = db;
        ContentValues contentValues = new ContentValues();
        contentValues.put("lido", status);
        String[] whereArgs = {String.valueOf(idVerso)};
        try {
            database.beginTransaction();
            database.update("verses", contentValues, "id = ?", whereArgs);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Loads one chapter of one version. When it finds verses, it records the first row's book,
     * chapter and book name, with verse 1, as the selected position. When it finds none, it steps
     * back to the last chapter of the previous book. Example: book 5, chapter 0 returns nothing;
     * if book 4 has a highest chapter of 34, preferences become 4/34/1 and the method runs again
     * with (4, 34). The recursion ends at book 0 or at the first call that returns rows.
     */
    public final List<Verse> loadChapterOrPreviousBook(int currentBook, int currentChapter, String version, PreferenceRepository repPrefs) {
        List result;
        ArrayList verses = new ArrayList();
        String[] whereArgs = {String.valueOf(currentBook), String.valueOf(currentChapter), version};
        Cursor cursor = null;
        try {
            // Matches book and chapter through bound parameters and the version by exact equality.
            cursor = db.rawQuery(baseQuery + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id=v.book WHERE book = ? and chapter = ? and version = ?", whereArgs);
            if (cursor.moveToFirst()) {
                do {
                    verses.add(readVerse(cursor));
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao encontraProximoCapitulo Livro: " + currentBook + "  Capitulo: " + currentChapter + " Versão: " + version + " mensagem de erro: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        // The saved values come from the first row rather than from the arguments, so they reflect
        // the book actually returned.
        if (verses.size() > 0) {
            repPrefs.saveInt(((Verse) verses.get(0)).book, "livro_selecionado");
            repPrefs.saveInt(((Verse) verses.get(0)).chapter, "capitulo_selecionado");
            repPrefs.saveString("nome_selecionado", ((Verse) verses.get(0)).bookName);
            repPrefs.saveInt(1, "verso_selecionado");
        }
        // No verses found: fall back to the last chapter of the previous book
        if (verses.isEmpty() && currentBook != 0) {
            String[] bookArgs = {String.valueOf(currentBook - 1)};
            int lastChapter = 0;
            cursor = null;
            try {
                // CAST makes MAX compare chapters as numbers, so chapter 10 beats chapter 9 even
                // if the column holds text. This lookup filters on book only, not on version. If
                // the book has no rows, lastChapter stays 0.
                cursor = db.rawQuery("SELECT MAX(CAST(chapter as integer)) as ULTIMO_CAPITULO FROM verses where book = ?", bookArgs);
                if (cursor.moveToFirst()) {
                    lastChapter = cursor.getInt(0);
                }
                cursor.close();
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            } catch (SQLException e) {
                Log.e(tag, "quantidadeRegistros: " + e.getMessage());
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable t) {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                throw t;
            }
            // These values are saved before the recursive call. A recursive call that finds rows
            // overwrites them and also saves the book name.
            repPrefs.saveInt(currentBook - 1, "livro_selecionado");
            repPrefs.saveInt(lastChapter, "capitulo_selecionado");
            repPrefs.saveInt(1, "verso_selecionado");
            result = loadChapterOrPreviousBook(currentBook - 1, lastChapter, version, repPrefs);
        } else {
            result = verses;
        }
        return result;
    }

    /**
     * Returns one Chapter per chapter number of the book, with verseCount taken from
     * count(v.verse) for that group. The version is matched with LIKE, so wildcards in the
     * argument can match several versions. Id, version and testament come from one row of each
     * group, as SQLite allows for bare columns. The list is ordered by v.id and every chapter
     * starts unmarked.
     */
    public final ArrayList<Chapter> findChaptersByBook(int bookId, String version) {
        ArrayList chapters = new ArrayList();
        String[] whereArgs = {String.valueOf(bookId), version};
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT v.id, v.version, v.testament, v.book, v.chapter, count(v.verse), v.text, v.lido  FROM verses v WHERE v.book = ?  and v.version like ? group by v.chapter order by v.id", whereArgs);
            if (cursor.moveToFirst()) {
                do {
                    Chapter chapter = new Chapter();
                    chapter.chapterId = cursor.getInt(0);
                    chapter.version = cursor.getString(1);
                    chapter.testament = cursor.getInt(2);
                    chapter.book = cursor.getInt(3);
                    chapter.chapterNumber = cursor.getInt(4);
                    chapter.verseCount = cursor.getInt(5);
                    chapter.marked = false;
                    chapters.add(chapter);
                } while (cursor.moveToNext());
                cursor.close();
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao encontraCapitulosLivro Livro Id: " + bookId + "  mensagem de erro: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        return chapters;
    }

    /**
     * Mirrors loadChapterOrPreviousBook but moves forward. If the chapter has no rows and bookId
     * is not 65, it saves the requested position and then loads chapter 1 of the next book.
     * Example: book 10, chapter 25 returns nothing, so preferences become 10/25/1 and the method
     * runs with (11, 1). At book 65 an empty chapter ends the search and an empty list is
     * returned.
     */
    public final List<Verse> loadChapterOrNextBook(int bookId, int chapterNumber, String version, PreferenceRepository repPrefs) {
        ArrayList verses = new ArrayList();
        String[] whereArgs = {String.valueOf(bookId), String.valueOf(chapterNumber), version};
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(baseQuery + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id = v.book  WHERE book = ? and chapter = ? and version = ?", whereArgs);
            if (cursor.moveToFirst()) {
                do {
                    verses.add(readVerse(cursor));
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao encontraProximoCapitulo Livro: " + bookId + "  Capitulo: " + chapterNumber + " Versão: " + version + " mensagem de erro: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        // Unlike the backward loader, this saves the requested book and chapter arguments rather
        // than the values from the first row.
        if (verses.size() > 0) {
            repPrefs.saveInt(bookId, "livro_selecionado");
            repPrefs.saveString("nome_selecionado", ((Verse) verses.get(0)).bookName);
            repPrefs.saveInt(chapterNumber, "capitulo_selecionado");
            repPrefs.saveInt(1, "verso_selecionado");
        }
        // No verses found: move on to the first chapter of the next book
        if (verses.isEmpty() && bookId != 65) {
            repPrefs.saveInt(bookId, "livro_selecionado");
            repPrefs.saveInt(chapterNumber, "capitulo_selecionado");
            repPrefs.saveInt(1, "verso_selecionado");
            return loadChapterOrNextBook(bookId + 1, 1, version, repPrefs);
        }
        return verses;
    }

    /**
     * Returns the verse with the given id, or null if no row matches or the query fails. If the
     * joins produce several rows (for example, more than one note), the loop keeps the last one.
     */
    public final Verse findVerseById(int idVerso) {
        String[] whereArgs = {String.valueOf(idVerso)};
        Verse verse = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(baseQuery + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id = v.book where v.id = ?", whereArgs);
            if (cursor.moveToFirst()) {
                do {
                    verse = readVerse(cursor);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao encontraVersoById mensagem de erro: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        return verse;
    }

    /**
     * Has no version filter. Grouping by verse therefore collapses all versions into one row per
     * verse number, and SQLite takes that row's columns from one member of the group. It uses the
     * eight-argument Verse constructor, so no favorite, note or book name is loaded.
     */
    public final ArrayList<Verse> findVersesByChapter(int bookId, int chapterNumber) {
        ArrayList verses = new ArrayList();
        String[] whereArgs = {String.valueOf(bookId), String.valueOf(chapterNumber)};
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT v.id, v.version, v.testament, v.book, v.chapter, v.verse, v.text, v.lido  FROM verses v WHERE v.book = ? and v.chapter = ? group by v.verse order by v.verse asc", whereArgs);
            if (cursor.moveToFirst()) {
                do {
                    int verseId = cursor.getInt(0);
                    String version = cursor.getString(1);
                    int testament = cursor.getInt(2);
                    int book = cursor.getInt(3);
                    int chapter = cursor.getInt(4);
                    int verse = cursor.getInt(5);
                    String text = cursor.getString(6);
                    int readState = cursor.getInt(7);
                    verses.add(new Verse(verseId, version, testament, book, chapter, verse, text, readState));
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao encontraVersoByCapituloId: " + bookId + "  mensagem de erro: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        return verses;
    }

    /**
     * Both ends of the range are inclusive: initialVerse 3 and currentVerse 5 give verses 3, 4 and
     * 5 when present. The version is matched with LIKE, and grouping by verse keeps one row per
     * verse number.
     */
    public final ArrayList<Verse> findVersesInRange(int bookId, int chapterNumber, int initialVerse, int currentVerse, String bibleVersion) {
        ArrayList verses = new ArrayList();
        String[] whereArgs = {String.valueOf(bookId), String.valueOf(chapterNumber), String.valueOf(initialVerse), String.valueOf(currentVerse), bibleVersion};
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT id, version, testament, book, chapter, verse, text, lido FROM verses WHERE verses.book = ? and chapter = ? and verses.verse >= ? and  verses.verse <= ?  and verses.version like ? group by verse order by verse asc", whereArgs);
            if (cursor.moveToFirst()) {
                do {
                    int verseId = cursor.getInt(0);
                    String version = cursor.getString(1);
                    int testament = cursor.getInt(2);
                    int book = cursor.getInt(3);
                    int chapter = cursor.getInt(4);
                    int verse = cursor.getInt(5);
                    String text = cursor.getString(6);
                    int readState = cursor.getInt(7);
                    verses.add(new Verse(verseId, version, testament, book, chapter, verse, text, readState));
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e(tag, "Erro ao encontraVersoByCapituloIdVersoId: " + bookId + "  mensagem de erro: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        return verses;
    }

    /**
     * Searches only favorited verses, because favorito is inner-joined, and lists the newest
     * favorites first (f.id desc). Example: text "love", bookId 42, chapter 0 binds version and
     * "%love%" and appends " and v.BOOK = 42" with no chapter filter.
     */
    public final ArrayList<Verse> searchVerses(int bookId, int chapterNumber, String text, String version) {
        ArrayList verses = new ArrayList();
        String conditions = "";
        String[] whereArgs;
        String textQuery;
        // The whereArgs length must match the placeholders in the final query. An empty text binds
        // only the version and adds no LIKE clause. A null text throws here, before any query
        // runs.
        if (text.equals("")) {
            whereArgs = new String[]{version};
            textQuery = " ";
        } else {
            whereArgs = new String[]{version, "%" + text + "%"};
            textQuery = " and v.text like ? ";
        }
        // A bookId of -1 means all books. Book and chapter are written into the SQL as integers
        // instead of being bound.
        if (bookId != -1) {
            conditions = " and v.BOOK = " + bookId;
        }
        String filters;
        // A chapter of -1 or 0 means all chapters of the selected books.
        if (chapterNumber != -1 && chapterNumber != 0) {
            filters = conditions + " and v.CHAPTER = " + chapterNumber;
        } else {
            filters = conditions;
        }
        String finalQuery = baseQuery + " inner join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id=v.book where  v.version = ? " + textQuery + " " + filters + " order by f.id desc";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(finalQuery, whereArgs);
            if (cursor.moveToFirst()) {
                do {
                    verses.add(readVerse(cursor));
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.e(tag, "quantidadeRegistros: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        return verses;
    }

    /**
     * Counts rows of the book whose version contains the given string anywhere (LIKE %version%)
     * and whose lido differs from visto. Rows where lido is NULL are not counted, because in SQL a
     * comparison with NULL is never true.
     */
    public final int countUnreadVerses(int bookId, String version, String visto) {
        int count = 0;
        Cursor cursor = null;
        try {
            String[] whereArgs = {String.valueOf(bookId), "%" + version + "%", visto};
            cursor = db.rawQuery("select COUNT(*) from verses where book= ? and version like ? and lido != ?", whereArgs);
            cursor.getCount();
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.e(tag, "quantidadeRegistros: " + e.getMessage());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw t;
        }
        return count;
    }

    public final boolean isChapterRead(int bookId, int chapterNumber, String version) {
        // The same three values appear twice because the subquery's placeholders come before the
        // outer query's, and parameters bind in that order.
        String[] whereArgs = {String.valueOf(bookId), String.valueOf(chapterNumber), version, String.valueOf(bookId), String.valueOf(chapterNumber), version};
        boolean read = false;
        Cursor cursor = null;
        try {
            // Counts all verses of the chapter in this version (totalVersos), and those with lido
            // = 1 (totalLidos), in a single row.
            cursor = db.rawQuery("SELECT COUNT(*) AS totalVersos, (SELECT COUNT(*) FROM verses WHERE verses.book = ? AND verses.lido = 1 AND verses.chapter = ? AND verses.version = ?) AS totalLidos FROM verses WHERE verses.book = ? AND verses.chapter = ? AND verses.version = ?", whereArgs);
            if (cursor.moveToFirst()) {
                int totalVerses = cursor.getInt(0);
                read = true;
                // A chapter counts as read only if it has at least one verse and every verse has
                // lido = 1. Example: 20 of 20 gives true, 19 of 20 gives false, and 0 of 0 gives
                // false.
                if (cursor.getInt(1) != totalVerses || totalVerses <= 0) {
                    read = false;
                }
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao verificar se capítulo já foi lido mensagem de erro: " + e.getMessage());
            // When the cursor was created before the error, control falls through to the close and
            // return below, with read still false.
            if (cursor == null) {
                return read;
            }
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        cursor.close();
        return read;
    }
}
