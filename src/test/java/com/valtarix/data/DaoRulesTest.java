/*
 * Checks the DAOs against the app's own filled database under Robolectric. A new database handle
 * and preference store are made before each test and the handle is closed after it. Two helpers
 * write favourites the way the verse screen does and count rows with raw SQL. Each test then
 * asserts one rule that a screen depends on: what a loaded chapter carries, read marks, favourite
 * listing and deletion, note replacement, search filters, topic grouping and devotional coverage.
 */
package com.valtarix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.bible.data.VerseDao;
import app.database.DevotionalDao;
import app.database.FavoriteDao;
import app.database.NoteDao;
import app.database.SubjectDao;
import app.model.Annotation;
import app.model.Category;
import app.model.Devotional;
import app.model.Verse;
import di.AppModule;
import preferences.PreferenceRepository;

/**
 * The rules the reading and list jobs rest on, through the DAOs on the app's own database.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoRulesTest {

    /**
     * Passed unchanged to every DAO call that takes a version argument.
     */
    private static final String VERSION = "jfa";

    private SQLiteDatabase db;
    private VerseDao verses;
    private PreferenceRepository prefs;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's one database, the one its start-up and screens open too.
        db = new AppModule(app).component().database();
        verses = new VerseDao(db);
        prefs = new PreferenceRepository(app);
    }

    @After
    public void close() {
        // Every handle opened in open() is closed here, one per test.
        db.close();
    }

    /** As the verse screen's favourite action writes it. */
    private void addFavorite(int verseId) {
        ContentValues values = new ContentValues();
        values.put("IDVERSO", verseId);
        db.insert("favorito", null, values);
    }

    private int count(String sql) {
        // COUNT(*) always yields exactly one row, so moveToFirst is not checked, and
        // try-with-resources closes the cursor.
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void chapterVersesCarryTheirFavouriteAndNote() {
        // The chapter is loaded once to learn its verse ids, then loaded again after the writes,
        // so the second load must carry the favourite and the note.
        List<Verse> chapter = verses.loadChapterOrNextBook(0, 1, VERSION, prefs);
        Verse first = chapter.get(0);
        Verse second = chapter.get(1);
        addFavorite(first.verseId);
        new NoteDao(db).save(new Annotation(0, second.verseId, 0xFF00FF00, "", "Minha nota", "01/01/2024 10:00:00"));

        chapter = verses.loadChapterOrNextBook(0, 1, VERSION, prefs);

        // Book ids start at 0: book 0 reads back as Gênesis, and its chapter 1 returns five
        // verses.
        assertEquals(5, chapter.size());
        assertEquals("Gênesis", chapter.get(0).bookName);
        assertTrue(chapter.get(0).hasFavorite);
        // A verse without a note still carries a note object whose verse id is 0, rather than
        // null.
        assertEquals(0, chapter.get(0).note.verseId);
        assertFalse(chapter.get(1).hasFavorite);
        assertEquals(second.verseId, chapter.get(1).note.verseId);
        assertEquals("Minha nota", chapter.get(1).note.text);
        assertEquals(0xFF00FF00, chapter.get(1).note.color);
        // Loading a chapter also stores the book's name under nome_selecionado.
        assertEquals("Gênesis", prefs.getString("nome_selecionado", null));
    }

    @Test
    public void chapterIsReadOnlyWhenEveryVerseIsMarked() {
        // Every verse of Genesis 2 is marked "1", while chapter 1 stays unmarked, so only chapter
        // 2 counts as read.
        ArrayList<Verse> chapter = verses.findVersesByChapter(0, 2);
        for (Verse verse : chapter) {
            verses.markRead(verse.verseId, "1");
        }
        assertTrue(verses.isChapterRead(0, 2, VERSION));
        assertFalse(verses.isChapterRead(0, 1, VERSION));
        assertEquals(5, verses.countUnreadVerses(0, VERSION, "0"));

        // Setting one verse back to "0" is enough to make the whole chapter unread again.
        verses.markRead(chapter.get(2).verseId, "0");

        assertFalse(verses.isChapterRead(0, 2, VERSION));
        // The stored "0" reads back as the int readingState 0.
        assertEquals(0, verses.findVersesByChapter(0, 2).get(2).readingState);
        assertEquals(4, verses.countUnreadVerses(0, VERSION, "0"));
    }

    @Test
    public void favouriteIsListedUntilDeleted() {
        // Book 42, chapter 3 is the chapter the text search later finds as "João 3".
        int verseId = verses.findVersesByChapter(42, 3).get(0).verseId;
        addFavorite(verseId);
        // Book -1, chapter -1 and empty text put no filter on the favourites, so the one favourite
        // comes first.
        assertEquals(verseId, verses.searchVerses(-1, -1, "", VERSION).get(0).verseId);

        // deleteFavorite takes the verse id as a string.
        new FavoriteDao(db).deleteFavorite(String.valueOf(verseId));

        assertTrue(verses.searchVerses(-1, -1, "", VERSION).isEmpty());
        // Both reads see the deletion: the favourites list is empty, and the verse's hasFavorite
        // flag is false.
        assertFalse(verses.findVerseById(verseId).hasFavorite);
    }

    @Test
    public void noteSavedTwiceForOneVerseReplacesTheFirst() {
        int verseId = verses.findVersesByChapter(39, 1).get(0).verseId;
        NoteDao notes = new NoteDao(db);
        // Two saves for one verse leave a single row that holds the second text, so save replaces
        // the note by verse rather than adding one.
        notes.save(new Annotation(0, verseId, 1, "", "Primeira", "01/01/2024 10:00:00"));
        notes.save(new Annotation(0, verseId, 2, "", "Segunda", "02/01/2024 10:00:00"));

        assertEquals(1, count("SELECT COUNT(*) FROM nota"));
        assertEquals("Segunda", verses.findVerseById(verseId).note.text);

        // deleteByVerse removes the note by verse id and leaves the table empty.
        notes.deleteByVerse(verseId);
        assertEquals(0, count("SELECT COUNT(*) FROM nota"));
    }

    @Test
    public void searchFiltersByTextBookAndChapter() {
        int gn1 = verses.findVersesByChapter(0, 1).get(0).verseId;
        int gn2 = verses.findVersesByChapter(0, 2).get(0).verseId;
        int jo3 = verses.findVersesByChapter(42, 3).get(0).verseId;
        // Two favourites in Genesis and one in João 3 give the counts below: 3 with no book
        // filter, 2 in book 0, and 1 in book 0, chapter 2.
        addFavorite(gn1);
        addFavorite(gn2);
        addFavorite(jo3);

        // Book -1 turns off the book filter, and chapter 0 filters nothing here either, so all
        // three favourites come back.
        assertEquals(3, verses.searchVerses(-1, 0, "", VERSION).size());
        assertEquals(2, verses.searchVerses(0, -1, "", VERSION).size());
        List<Verse> genesis2 = verses.searchVerses(0, 2, "", VERSION);
        assertEquals(1, genesis2.size());
        assertEquals(gn2, genesis2.get(0).verseId);
        // A text made of a book name and chapter finds only that chapter's favourite.
        List<Verse> byText = verses.searchVerses(-1, -1, "João 3", VERSION);
        assertEquals(1, byText.size());
        assertEquals(jo3, byText.get(0).verseId);
        // Newest favourite first.
        assertEquals(jo3, verses.searchVerses(-1, -1, "", VERSION).get(0).verseId);
    }

    @Test
    public void topicsAreGroupedBySubject() {
        SubjectDao subjects = new SubjectDao(db);
        // Each subject must appear only once in listSubjects, and there must be more than one
        // subject.
        ArrayList<Category> topics = subjects.listSubjects();
        List<String> names = new ArrayList<>();
        for (Category topic : topics) {
            assertFalse(names.contains(topic.subject));
            names.add(topic.subject);
        }
        assertTrue(names.size() > 1);

        // Amor is stored as two verse ranges. Each range's length, finalVerse - verseNumber + 1,
        // must equal the number of verses that findVersesInRange returns, so verses 4 to 7 would
        // have to give four.
        ArrayList<Category> love = subjects.findBySubject("Amor");
        assertEquals(2, love.size());
        for (Category range : love) {
            assertEquals("Amor", range.subject);
            assertEquals(range.finalVerse - range.verseNumber + 1,
                    verses.findVersesInRange(range.bookId, range.chapterNumber, range.verseNumber, range.finalVerse, VERSION).size());
        }
    }

    @Test
    public void everyDateHasItsDevotionalAndPsalm() {
        DevotionalDao devotionals = new DevotionalDao(db);
        // The start year is a leap year, so 366 steps cover every day-and-month pair once, the
        // leap day included.
        Calendar day = new GregorianCalendar(2024, Calendar.JANUARY, 1);
        for (int i = 0; i < 366; i++) {
            int dia = day.get(Calendar.DAY_OF_MONTH);
            // Calendar months start at 0, hence the + 1 to match the stored month.
            int mes = day.get(Calendar.MONTH) + 1;
            Devotional devotional = devotionals.findByDate(dia, mes);
            assertNotNull(dia + "/" + mes, devotional);
            assertEquals(dia, devotional.day);
            assertEquals(mes, devotional.month);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (int psalm = 1; psalm <= 150; psalm++) {
            // Book id 18 must have verses in every chapter from 1 to 150.
            assertFalse("Salmos " + psalm, verses.findVersesByChapter(18, psalm).isEmpty());
        }
    }
}
