/*
 * Drives the app's reading screens end to end under Robolectric. Each test starts ActivityMain,
 * writes the stored reading position into the default SharedPreferences, opens screens through
 * real clicks, and then checks several things: the fragment in the central container, the
 * action-bar title, the preferences, and rows of the app's own SQLite database. The test and the
 * app share both stores, so a test seeds rows or preference values before opening a screen and
 * reads them back after acting. Almost every action is followed by idling the main looper for
 * simulated time, because fragment transactions, dialogs and list updates are posted rather than
 * run at once.
 */
package com.valtarix.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Verse;
import app.ui.adapters.ChapterAdapter;
import app.ui.adapters.ItemAdapter;
import app.ui.adapters.VerseViewHolder;

import com.github.mikephil.charting.data.PieEntry;
import com.valtarix.R;
import com.valtarix.ui.ActivityCompartilharVerso;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.anotacao.DialogFragmentAnotacao;
import com.valtarix.ui.fragments.ListCapituloFragment;
import com.valtarix.ui.fragments.ListLivrosFragment;
import com.valtarix.ui.fragments.ListVersiculosFragment;
import com.valtarix.ui.fragments.VersoFragment;

import db.DatabaseHelper;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The reading jobs, each from its start in the running app: the book list (R1), continue reading
 * (R2), book → chapters → verse numbers → verse screen (R3), previous/next chapter and mark all
 * (R4), the verse selection's action bar (R5), verse notes (R6) and the verse-screen menu (R7).
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {

    /**
     * Built and set up fresh in start(); r7 reads the activity back from it after the night-mode
     * change recreates the screen.
     */
    private ActivityController<ActivityMain> controller;
    /**
     * Reassigned in r7 after each theme switch, so views are never read from the replaced
     * instance.
     */
    private ActivityMain activity;
    /**
     * The same default preferences the app reads its stored book, chapter, verse, list layout,
     * font size and theme from; apply() updates them in memory at once, so the app sees a test's
     * writes immediately.
     */
    private SharedPreferences prefs;
    /**
     * A writable handle on the app's own database, opened before the activity so tests can seed or
     * read rows that the screens then show or change.
     */
    private SQLiteDatabase db;

    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        db = new DatabaseHelper(context).getWritableDatabase();
        // setup() takes the activity through create, start and resume to a visible layout, so the
        // home view with btnLeituraBiblia exists before any test clicks it.
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        activity = controller.get();
        // Past the splash cooldown.
        idle(6000);
    }

    @After
    public void closeAndResetNightMode() {
        // Closed first, so the reset recreates no screen; the next test starts as the app does.
        if (!activity.isDestroyed()) {
            // Skipped when the activity is already destroyed, so its lifecycle is not driven a
            // second time.
            controller.pause().stop().destroy();
        }
        // The default night mode is process-wide static state, so a change made in r7 would
        // otherwise carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Closed last, after the screens that query the database are gone.
        db.close();
    }

    // ---------------------------------------------------------------------------------------
    // Jobs

    @Test
    public void r1_bookListFromHomeCardTogglesListAndGrid() {
        // Only name, chapter and verse are needed for the continue label, which joins them as
        // "João 3:16".
        prefs.edit().putString("nome_selecionado", "João").putInt("capitulo_selecionado", 3)
                .putInt("verso_selecionado", 16).apply();

        ListLivrosFragment books = openBooks();

        RecyclerView list = books.binding.list;
        // The book list always holds all 66 books and starts in list mode, with rows like "1 -
        // Gênesis".
        assertEquals(66, list.getAdapter().getItemCount());
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("1 - Gênesis", rowText(list, 0));
        assertEquals("Continue Lendo: João 3:16", books.binding.txtUltimaLeitura.getText().toString());
        assertEquals("Livros", activity.getSupportActionBar().getTitle().toString());

        // Each click flips layout_lista_livros: from the initial list it stores 2 and switches to
        // a three-column grid whose cells show an abbreviation above the name.
        books.binding.imgBtnAlterarLayoutLista.performClick();
        idle(100);
        assertEquals(2, prefs.getInt("layout_lista_livros", 0));
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("GN \nGênesis", rowText(list, 0));

        // A second click stores 1 and returns to the linear list, so the two values alternate.
        books.binding.imgBtnAlterarLayoutLista.performClick();
        idle(100);
        assertEquals(1, prefs.getInt("layout_lista_livros", 0));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void r2_continueReadingOpensTheSavedVerse() {
        // Psalm 23 gets forty verses, so the saved verse lies below the first screen.
        for (int v = 4; v <= 40; v++) {
            // Book 18 is the same 0-based index the test stores in livro_selecionado, so the
            // inserted rows join the chapter the screen loads.
            db.execSQL("INSERT INTO verses (version, testament, book, chapter, verse, text) VALUES (?, ?, ?, ?, ?, ?)",
                    new Object[]{"jfa", 1, 18, 23, v, "Texto de teste " + v});
        }
        prefs.edit().putInt("livro_selecionado", 18).putString("nome_selecionado", "Salmos")
                .putInt("capitulo_selecionado", 23).putInt("verso_selecionado", 30).apply();

        ListLivrosFragment books = openBooks();
        // Tapping the label opens the verse screen directly for the stored book and chapter,
        // skipping the chapter grid and the verse-number list.
        books.binding.txtUltimaLeitura.performClick();
        idle(500);

        VersoFragment verses = (VersoFragment) current();
        List<Verse> shown = verses.getViewModel().versosLiveData.getValue();
        assertEquals(40, shown.size());
        assertEquals(18, shown.get(0).book);
        assertEquals(23, shown.get(0).chapter);
        // Opening the screen leaves the saved verse as it was.
        assertEquals(30, prefs.getInt("verso_selecionado", 0));
        assertEquals("Salmos 23", activity.getSupportActionBar().getTitle().toString());
        LinearLayoutManager layout = (LinearLayoutManager) verses.binding.recycleviewVerses.getLayoutManager();
        // Verse 30 sits at adapter position 29, so this checks that the list scrolled to put the
        // saved verse at the top.
        assertEquals(29, layout.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void r3_bookToChaptersWithProgressThenVerseNumbersThenVerseScreen() {
        // Sets lido = 1 on every verse of book 1, chapter 2, so that chapter shows as marked and
        // its verses count as read in the chart.
        db.execSQL("UPDATE verses SET lido = ? WHERE book = ? AND chapter = ?", new Object[]{1, 1, 2});

        ListLivrosFragment books = openBooks();
        // Position 1 is the second book; tapping its content view stores index 1 and the name
        // "Êxodo" before the chapter grid opens.
        clickRow(books.binding.list, 1, R.id.content);

        ListCapituloFragment chapters = (ListCapituloFragment) current();
        assertEquals(1, prefs.getInt("livro_selecionado", -1));
        assertEquals("Êxodo", prefs.getString("nome_selecionado", null));
        RecyclerView grid = chapters.binding.recycleViewChapter;
        ChapterAdapter chapterAdapter = (ChapterAdapter) grid.getAdapter();
        // This book has three chapters in the database, and only chapter 2, at position 1, is
        // marked.
        assertEquals(3, chapterAdapter.getItemCount());
        assertFalse(chapterAdapter.chapters.get(0).marked);
        assertTrue(chapterAdapter.chapters.get(1).marked);
        TextView readChapter = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnChapter);
        assertEquals(ContextCompat.getColor(activity, R.color.dourado), readChapter.getCurrentTextColor());
        // The pie has a read slice and a remaining slice: the five verses of chapter 2 are read
        // and ten are still to go.
        List<PieEntry> slices = chapters.binding.graficoBarraLeitura.getData().getDataSet().getValues();
        assertEquals("Lidos", slices.get(0).getLabel());
        assertEquals(5f, slices.get(0).getValue(), 0f);
        assertEquals("Faltam", slices.get(1).getLabel());
        assertEquals(10f, slices.get(1).getValue(), 0f);

        // Position 1 opens chapter 2, stored as the 1-based number 2, whose five verse numbers are
        // then listed.
        clickRow(grid, 1, R.id.btnChapter);
        ListVersiculosFragment numbers = (ListVersiculosFragment) current();
        assertEquals(2, prefs.getInt("capitulo_selecionado", -1));
        assertEquals(5, numbers.binding.recycleViewChapter.getAdapter().getItemCount());
        assertEquals("Êxodo 2", activity.getSupportActionBar().getTitle().toString());
        // A read number's cell, recycled for an unread verse, takes the layout's colour again.
        ItemAdapter numberAdapter = (ItemAdapter) numbers.binding.recycleViewChapter.getAdapter();
        ((Verse) numberAdapter.items.get(4)).readingState = 0;
        // The holder at position 0 shows verse 1, which is read; binding the now unread item 4
        // into it checks that a bind resets the colour rather than keeping the read one.
        RecyclerView.ViewHolder cell = numbers.binding.recycleViewChapter.findViewHolderForAdapterPosition(0);
        numberAdapter.onBindViewHolder(cell, 4);
        assertEquals(ContextCompat.getColor(activity, R.color.primary_text),
                ((TextView) cell.itemView.findViewById(R.id.btnChapter)).getCurrentTextColor());

        // Id 0 clicks the whole cell: position 3 is verse 4, stored as the saved verse before the
        // verse screen opens with all five verses of the chapter.
        clickRow(numbers.binding.recycleViewChapter, 3, 0);
        VersoFragment verses = (VersoFragment) current();
        assertEquals(4, prefs.getInt("verso_selecionado", -1));
        List<Verse> shown = verses.getViewModel().versosLiveData.getValue();
        assertEquals(5, shown.size());
        assertEquals(1, shown.get(0).book);
        assertEquals(2, shown.get(0).chapter);
        assertEquals("Êxodo 2", activity.getSupportActionBar().getTitle().toString());
    }

    /**
     * Runs on a 360dp-wide screen with native graphics, whose real text layout gives getLineCount
     * a measured value for the three bottom buttons.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void r4_nextAndPreviousChapterAcrossBooksAndMarkAll() {
        VersoFragment verses = openVerseScreen(1, "Êxodo", 3);
        // At 360dp each button shows its whole label on one line.
        for (TextView button : new TextView[]{verses.binding.fabVoltar, verses.binding.fabMarcarTodos, verses.binding.fabProximo}) {
            assertEquals(button.getText().toString(), 1, button.getLineCount());
        }

        // Next from Êxodo 3, the book's last chapter here, moves to chapter 1 of the following
        // book, index 2, and reloads the list for it.
        verses.binding.fabProximo.performClick();
        idle(100);
        assertEquals(2, prefs.getInt("livro_selecionado", -1));
        assertEquals(1, prefs.getInt("capitulo_selecionado", -1));
        assertEquals(2, verses.getViewModel().versosLiveData.getValue().get(0).book);
        assertEquals("Levítico 1", activity.getSupportActionBar().getTitle().toString());

        // Previous from Levítico 1 goes back to the last chapter of the prior book, not to its
        // first.
        verses.binding.fabVoltar.performClick();
        idle(100);
        assertEquals(1, prefs.getInt("livro_selecionado", -1));
        assertEquals(3, prefs.getInt("capitulo_selecionado", -1));
        assertEquals("Êxodo 3", activity.getSupportActionBar().getTitle().toString());

        // On an unread chapter the button asks to mark it as read; confirming sets lido on all
        // five verses and also updates the verses already shown.
        verses.binding.fabMarcarTodos.performClick();
        idle(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja marcar a leitura desse capítulo como lido?", dialogTitle(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(5, count("SELECT COUNT(*) FROM verses WHERE book = ? AND chapter = ? AND lido = ?", "1", "3", "1"));
        for (Verse verse : verses.getViewModel().versosLiveData.getValue()) {
            assertEquals(1, verse.readingState);
        }
    }

    @Test
    public void r5_selectedVersesDriveTheActionBarAndCopy() {
        VersoFragment verses = openVerseScreen(0, "Gênesis", 1);
        RecyclerView rows = verses.binding.recycleviewVerses;

        // The first tap starts the action mode, whose title is the number of selected verses.
        tapVerse(rows, 0);
        ActionMode mode = verses.actionMode;
        assertNotNull(mode);
        assertEquals("1", mode.getTitle().toString());
        // Position 2 is verse 3, so the selection becomes verses 1 and 3 and the title becomes 2.
        tapVerse(rows, 2);
        assertEquals("2", mode.getTitle().toString());

        // Copy writes the book, the chapter and each selected verse's number and text in verse
        // order, followed by text that contains the app name.
        mode.getMenu().performIdentifierAction(R.id.action_copiar, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("Gênesis Cap.1 1 Texto de exemplo de Gênesis 1:1 3 Texto de exemplo de Gênesis 1:3"));
        assertTrue(copied, copied.contains(activity.getString(R.string.app_name)));
    }

    @Test
    public void r6_verseNoteCreateEditDelete() {
        // Verse 1 of Gênesis 2 starts with lido = 1; the last assertion reads its reading state
        // after the note is removed.
        db.execSQL("UPDATE verses SET lido = ? WHERE book = ? AND chapter = ? AND verse = ?", new Object[]{1, 0, 2, 1});
        VersoFragment verses = openVerseScreen(0, "Gênesis", 2);
        RecyclerView rows = verses.binding.recycleviewVerses;
        // The verse's id is the key the nota table is queried by.
        String verseId = String.valueOf(verses.getViewModel().versosLiveData.getValue().get(0).verseId);

        // A long press on the verse text opens the note dialog, headed by the short reference.
        verseHolder(rows, 0).verseText.performLongClick();
        DialogFragmentAnotacao dialog = noteDialog(verses);
        assertEquals("Gênesis 2:1", dialog.binding.txtVersiculoResumido.getText().toString());
        dialog.binding.editAnotacao.setText("Minha nota");
        dialog.binding.btnSalvar.performClick();
        idle(300);
        // Saving inserts one row with the verse id and text, and the row then shows the note card
        // with that text.
        assertEquals(1, count("SELECT COUNT(*) FROM nota WHERE IDVERSO = ? AND TEXTO = ?", verseId, "Minha nota"));
        VerseViewHolder row = verseHolder(rows, 0);
        assertEquals(View.VISIBLE, row.noteCard.getVisibility());
        assertEquals("Minha nota", row.noteText.getText().toString());

        // Tapping the card reopens the dialog filled with the saved text; saving again updates
        // that row rather than adding a second one.
        row.noteCard.performClick();
        dialog = noteDialog(verses);
        assertEquals("Minha nota", dialog.binding.editAnotacao.getText().toString());
        dialog.binding.editAnotacao.setText("Nota editada");
        dialog.binding.btnSalvar.performClick();
        idle(300);
        assertEquals(1, count("SELECT COUNT(*) FROM nota WHERE IDVERSO = ?", verseId));
        assertEquals(1, count("SELECT COUNT(*) FROM nota WHERE IDVERSO = ? AND TEXTO = ?", verseId, "Nota editada"));

        verseHolder(rows, 0).noteCard.performClick();
        // Deleting removes the row; the card hides only once the new list item reaches the row,
        // hence waitFor rather than a fixed idle.
        noteDialog(verses).binding.btnExcluir.performClick();
        waitFor(() -> verseHolder(rows, 0).noteCard.getVisibility() == View.GONE);
        assertEquals(0, count("SELECT COUNT(*) FROM nota WHERE IDVERSO = ?", verseId));
        // The verse is shown with reading state 0 and a blank note.
        assertEquals(0, verses.getViewModel().versosLiveData.getValue().get(0).readingState);
    }

    @Test
    public void r7_verseMenuBooksThemeAndTextSize() {
        VersoFragment verses = openVerseScreen(0, "Gênesis", 1);

        // With no size stored, one press of the text-size item stores "20"; the verse text then
        // measures 20 sp, which is 20 times scaledDensity in pixels.
        shadowOf(activity).clickMenuItem(R.id.menu_tamanhotexto);
        idle(100);
        assertEquals("20", prefs.getString("tamanhofonte", null));
        TextView text = verseHolder(verses.binding.recycleviewVerses, 0).verseText;
        assertEquals(20f * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);

        // The books item puts the book list over the verse screen on the back stack, so popping
        // returns to the verse screen.
        shadowOf(activity).clickMenuItem(R.id.menu_livros);
        idle(500);
        assertTrue(current() instanceof ListLivrosFragment);

        activity.getSupportFragmentManager().popBackStackImmediate();
        idle(500);
        // The theme item stores "Noite" and sets night mode to yes, which recreates the activity.
        shadowOf(activity).clickMenuItem(R.id.menu_tema);
        idle(100);
        assertEquals("Noite", prefs.getString("tema", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The recreated activity keeps the verse screen, in night colours: dark background, light text.
        activity = controller.get();
        verses = (VersoFragment) current();
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // A luminance under 0.1 counts as dark and one over 0.7 as light; both the theme's
        // colorBackground and the fragment's own background must be dark.
        assertTrue(ColorUtils.calculateLuminance(background.data) < 0.1);
        assertTrue(ColorUtils.calculateLuminance(((ColorDrawable) verses.requireView().getBackground()).getColor()) < 0.1);
        assertTrue(ColorUtils.calculateLuminance(verseHolder(verses.binding.recycleviewVerses, 0).verseText.getCurrentTextColor()) > 0.7);

        // A second press sets night mode to no and recreates the activity again; the verse
        // screen's background is then nearly white.
        shadowOf(activity).clickMenuItem(R.id.menu_tema);
        idle(100);
        activity = controller.get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(ColorUtils.calculateLuminance(((ColorDrawable) current().requireView().getBackground()).getColor()) > 0.9);
        // Back from the verse screen lands on the verse-number list, even though this screen was
        // reached through continue reading.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertTrue(current() instanceof ListVersiculosFragment);
    }

    // ---------------------------------------------------------------------------------------
    // Rules the jobs rest on

    @Test
    public void bookRowsTakeTheColourOfTheirBibleSection() {
        RecyclerView list = openBooks().binding.list;
        RecyclerView.Adapter adapter = list.getAdapter();
        // Holds the 0-based index of the last book in each section, paired by index with the
        // colours below; each value is above the previous one, so a single step per book is
        // enough.
        int[] lastOfSection = {4, 16, 21, 26, 38, 42, 43, 57, 64, 65};
        int[] colours = {R.color.pentateuco, R.color.livroshistoricos, R.color.livrospoeticos,
                R.color.profetasmaiores, R.color.profetasmenores, R.color.evangelhos, R.color.historicos,
                R.color.epistolas, R.color.epistolas2, R.color.apocalipse};
        int section = 0;
        for (int book = 0; book < 66; book++) {
            // Moves on once past a section's last book: book 5 is above 4, so it takes
            // livroshistoricos.
            if (book > lastOfSection[section]) {
                section++;
            }
            // Holders are created and bound directly, so all 66 books are checked and not only the
            // rows laid out on screen.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, book);
            TextView row = holder.itemView.findViewById(R.id.content);
            assertEquals("book " + book, ContextCompat.getColor(activity, colours[section]),
                    ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    @Test
    public void continueLabelShowsGenesisByDefaultAndVerseOneForZero() {
        ListLivrosFragment books = openBooks();
        // With nothing stored, the label falls back to Gênesis 1:1.
        assertEquals("Continue Lendo: Gênesis 1:1", books.binding.txtUltimaLeitura.getText().toString());

        prefs.edit().putString("nome_selecionado", "Rute").putInt("capitulo_selecionado", 2)
                .putInt("verso_selecionado", 0).apply();
        // onResume is called by hand so the fragment reads the preferences again; a stored verse 0
        // is shown as verse 1.
        books.onResume();
        assertEquals("Continue Lendo: Rute 2:1", books.binding.txtUltimaLeitura.getText().toString());
    }

    @Test
    public void firstAndLastChapterOfTheBibleOnlyToast() {
        VersoFragment verses = openVerseScreen(0, "Gênesis", 1);
        // At Gênesis 1, previous only shows a toast and leaves the stored book and chapter
        // unchanged.
        verses.binding.fabVoltar.performClick();
        idle(100);
        assertEquals("Já está no primeiro livro da Bíblia", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("livro_selecionado", -1));
        assertEquals(1, prefs.getInt("capitulo_selecionado", -1));

        // Clears the whole back stack so that the home view, whose button openBooks clicks, is
        // showing again.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Chapter 3 is the last chapter of the last book in this database, so next only shows a
        // toast.
        verses = openVerseScreen(65, "Apocalipse", 3);
        verses.binding.fabProximo.performClick();
        idle(100);
        assertEquals("Você já está no último livro da bíblia", ShadowToast.getTextOfLatestToast());
        assertEquals(65, prefs.getInt("livro_selecionado", -1));
        assertEquals(3, prefs.getInt("capitulo_selecionado", -1));
    }

    @Test
    public void markAllOnAReadChapterUnmarksIt() {
        // Every verse of Deuteronômio 2 starts with lido = 1, so the button offers to cancel the
        // reading instead of marking it.
        db.execSQL("UPDATE verses SET lido = ? WHERE book = ? AND chapter = ?", new Object[]{1, 4, 2});
        VersoFragment verses = openVerseScreen(4, "Deuteronômio", 2);

        verses.binding.fabMarcarTodos.performClick();
        idle(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja cancelar a leitura desse capítulo?", dialogTitle(dialog));
        // Confirming clears lido on every verse of the chapter.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(0, count("SELECT COUNT(*) FROM verses WHERE book = ? AND chapter = ? AND lido = ?", "4", "2", "1"));
    }

    @Test
    public void markReadAndFavouriteToggleAndFinishTheActionBar() {
        VersoFragment verses = openVerseScreen(0, "Gênesis", 3);
        RecyclerView rows = verses.binding.recycleviewVerses;
        // The id of the verse at position 1, used to read its lido value and to find its favorito
        // row.
        String verseId = String.valueOf(verses.getViewModel().versosLiveData.getValue().get(1).verseId);

        tapVerse(rows, 1);
        // Marking as read ends the action mode and empties the favourites selection; the verse's
        // lido, read through count, becomes 1.
        verses.actionMode.getMenu().performIdentifierAction(R.id.action_lido, 0);
        idle(100);
        assertNull(verses.actionMode);
        assertTrue(verses.getViewModel().getVersosFavoritos().isEmpty());
        assertEquals(1, count("SELECT lido FROM verses WHERE id = ?", verseId));
        tapVerse(rows, 1);
        // The same action on a verse that is already read sets lido back to 0.
        verses.actionMode.getMenu().performIdentifierAction(R.id.action_lido, 0);
        idle(100);
        assertEquals(0, count("SELECT lido FROM verses WHERE id = ?", verseId));

        tapVerse(rows, 1);
        // Favourite adds a favorito row for the verse; repeating it on the same verse removes the
        // row.
        verses.actionMode.getMenu().performIdentifierAction(R.id.action_favorito, 0);
        idle(100);
        assertEquals(1, count("SELECT COUNT(*) FROM favorito WHERE idVerso = ?", verseId));
        tapVerse(rows, 1);
        verses.actionMode.getMenu().performIdentifierAction(R.id.action_favorito, 0);
        idle(100);
        assertEquals(0, count("SELECT COUNT(*) FROM favorito WHERE idVerso = ?", verseId));
    }

    @Test
    public void oneVerseSharesAsAPictureSeveralAsText() {
        VersoFragment verses = openVerseScreen(0, "Gênesis", 1);
        RecyclerView rows = verses.binding.recycleviewVerses;

        tapVerse(rows, 0);
        // A single selected verse goes to ActivityCompartilharVerso as a "texto" extra, with
        // number and text joined by " - ".
        verses.actionMode.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCompartilharVerso.class.getName(), picture.getComponent().getClassName());
        assertEquals("Gênesis Cap.1 1 - Texto de exemplo de Gênesis 1:1", picture.getStringExtra("texto"));

        // The text sent below holds verses 1 and 2, so the first share cleared the selection and
        // both of these taps select.
        tapVerse(rows, 0);
        tapVerse(rows, 1);
        verses.actionMode.getMenu().performIdentifierAction(R.id.action_share, 0);
        // Two or more verses are sent as plain text through the system chooser, with the app name
        // appended.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.startsWith("Gênesis Cap.1 1 - Texto de exemplo de Gênesis 1:1 2 - Texto de exemplo de Gênesis 1:2"));
        assertTrue(sent, sent.contains(activity.getString(R.string.app_name)));
    }

    @Test
    public void unpinningTheLastVerseFinishesTheActionBar() {
        VersoFragment verses = openVerseScreen(0, "Gênesis", 1);
        RecyclerView rows = verses.binding.recycleviewVerses;
        // Tapping the same verse twice selects it and then deselects it; an empty selection ends
        // the action mode.
        tapVerse(rows, 3);
        assertNotNull(verses.actionMode);
        tapVerse(rows, 3);
        assertNull(verses.actionMode);
    }

    @Test
    public void textSizeWrapsFromTheLargestToTheSmallest() {
        // Starting from "34", one press wraps round to "18"; the new value is stored without any
        // idling.
        prefs.edit().putString("tamanhofonte", "34").apply();
        openVerseScreen(0, "Gênesis", 1);
        shadowOf(activity).clickMenuItem(R.id.menu_tamanhotexto);
        assertEquals("18", prefs.getString("tamanhofonte", null));
    }

    @Test
    public void aFailedReviewRequestLeavesTheVerseScreenOpen() {
        // Offline or without the store, the review request of the eighth opening fails.
        prefs.edit().putInt("launchCount", 8).apply();
        openVerseScreen(0, "Gênesis", 1);
        // A second of simulated time lets the failed request's callbacks run before the checks.
        idle(1000);
        assertTrue(current() instanceof VersoFragment);
        // reviewShown stays false when the request fails.
        assertFalse(prefs.getBoolean("reviewShown", false));
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private void idle(long millis) {
        // Runs the main-looper tasks that fall due within that much simulated time, moving the
        // clock forward; anything posted for later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment current() {
        // The fragment in the central container, which every screen change in these tests
        // replaces.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container_centro);
    }

    private ListLivrosFragment openBooks() {
        // Needs the home view's button on screen, so callers that have left the home view clear
        // the back stack first.
        activity.findViewById(R.id.btnLeituraBiblia).performClick();
        idle(500);
        return (ListLivrosFragment) current();
    }

    /** Through continue reading, as a reader comes back to a chapter. */
    private VersoFragment openVerseScreen(int book, String name, int chapter) {
        // Verse 1 keeps the list at its top, so the rows from position 0 onward are laid out for
        // verseHolder.
        prefs.edit().putInt("livro_selecionado", book).putString("nome_selecionado", name)
                .putInt("capitulo_selecionado", chapter).putInt("verso_selecionado", 1).apply();
        openBooks().binding.txtUltimaLeitura.performClick();
        idle(500);
        return (VersoFragment) current();
    }

    private String rowText(RecyclerView list, int position) {
        // Only laid-out rows have a holder; an off-screen position gives null here and the call
        // fails with a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.content)).getText().toString();
    }

    /** Clicks the row's view with that id (0: the row itself). */
    private void clickRow(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle(500);
    }

    private VerseViewHolder verseHolder(RecyclerView rows, int position) {
        // Null for rows that are not laid out.
        return (VerseViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    private void tapVerse(RecyclerView rows, int position) {
        // Idles 100 ms so the selection and the action-mode title are updated before the next
        // check.
        verseHolder(rows, position).verseText.performClick();
        idle(100);
    }

    private DialogFragmentAnotacao noteDialog(VersoFragment verses) {
        // The dialog fragment is shown through a posted transaction, so the looper runs first; the
        // tag lookup returns null if no dialog was opened.
        idle(300);
        return (DialogFragmentAnotacao) verses.getParentFragmentManager().findFragmentByTag("dialog_anotacao");
    }

    /** For what the verse list's differ publishes from its background thread. */
    private void waitFor(java.util.function.BooleanSupplier condition) {
        // Up to 200 rounds of a 10 ms real sleep plus 10 ms of looper time, about two seconds of
        // wall time; the sleep gives the background thread time to finish, and idle delivers its
        // result on the main looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
        // Fails if the condition never became true within the rounds.
        assertTrue(condition.getAsBoolean());
    }

    private String dialogTitle(AlertDialog dialog) {
        // Reads the title text from AppCompat's alertTitle view inside the shown dialog.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private int count(String sql, String... args) {
        // Returns column 0 of the first row, so it serves both COUNT(*) and a single lido value;
        // the query must return at least one row, and try-with-resources closes the cursor.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
