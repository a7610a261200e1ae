/*
 * Runs each list screen from start to finish: a test writes favourites or notes straight into the
 * app database, starts the main activity, opens a screen through its drawer item, checks the rows,
 * then follows a tap into the next screen or dialog. The static helpers are shared with the rules
 * tests, and they hide the timing. Startup and each drawer action advance the main looper, and the
 * waiting helpers keep advancing it until the background loads have posted their results. Rows
 * must be inserted before start when the screen should show them on first display.
 */
package com.valtarix.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.anotacao.DialogFragmentAnotacao;
import com.valtarix.ui.anotacao.FragmentAnotacao;
import com.valtarix.ui.categorias.ListaTemasFragment;
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment;
import com.valtarix.ui.fragments.BuscaAvancadaFragment;
import com.valtarix.ui.fragments.DicionarioFragment;
import com.valtarix.ui.fragments.FavoritoFragment;
import com.valtarix.ui.fragments.FragmentCentro;
import com.valtarix.ui.fragments.VersoFragment;
import com.valtarix.ui.salmododia.FragmentSalmoDoDia;

import app.model.Verse;
import db.DatabaseHelper;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The list jobs, each started from its drawer item in the running app, on rows the test puts in
 * the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {

    static SQLiteDatabase db() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /**
     * Looks up one verse's row id by book, chapter and verse number; with no match moveToFirst
     * fails and getInt throws, so callers must name a verse the database holds, and if several
     * rows match the first one returned is used.
     */
    static int verseId(SQLiteDatabase db, int book, int chapter, int verse) {
        try (Cursor c = db.rawQuery("SELECT id FROM verses WHERE book = ? AND chapter = ? AND verse = ?",
                new String[]{String.valueOf(book), String.valueOf(chapter), String.valueOf(verse)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Returns the first column of the first row, meant for single-value queries such as SELECT
     * COUNT(*); the try-with-resources closes the cursor on every path.
     */
    static int count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * setup takes the activity through create, start and resume; the main looper then runs six
     * simulated seconds so delayed startup work has finished before the test touches the screen.
     */
    static ActivityMain start() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /**
     * Triggers the drawer item as if it were tapped, lets the fragment transaction run, and
     * returns whatever now fills the centre container, so callers check its type.
     */
    static Fragment open(ActivityMain activity, int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        idle();
        return shown(activity);
    }

    static Fragment shown(ActivityMain activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container_centro);
    }

    /**
     * Advances the main looper by 100 simulated milliseconds, running every task due in that span.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    static void waitUntil(BooleanSupplier condition) {
        // At most 200 rounds, each giving 100 ms of looper time and 10 ms of real sleep so other
        // threads can post back; the loop stops as soon as the condition holds, and the last check
        // fails with a message if it never did.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * A view holder exists only after the adapter has bound and laid out that position, so this
     * waits for one instead of reading it right after a load.
     */
    static View row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void favouritesListAndOpenOne() {
        SQLiteDatabase db = db();
        db.execSQL("INSERT INTO favorito (idVerso) VALUES (?)", new Object[]{verseId(db, 0, 1, 2)});
        db.execSQL("INSERT INTO favorito (idVerso) VALUES (?)", new Object[]{verseId(db, 39, 2, 3)});
        ActivityMain activity = start();

        Fragment fragment = open(activity, R.id.nav_favoritos);
        assertTrue(fragment instanceof FavoritoFragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The newest favourite comes first.
        View first = row(list, 0);
        // Mateus 2:3 was inserted second, so finding it at position 0 proves the newest-first
        // order.
        assertEquals("Mateus 2:3", text(first, R.id.txtNomeLivro));

        first.findViewById(R.id.btnAbrirVersiculo).performClick();
        idle();
        Fragment verse = shown(activity);
        assertTrue(verse instanceof VersoFragment);
        // The verse screen gets the verse as a serializable argument; book 39, chapter 2, verse 3
        // is the favourite labelled Mateus 2:3.
        Verse opened = (Verse) verse.requireArguments().getSerializable("verso_selecionado");
        assertEquals(39, opened.book);
        assertEquals(2, opened.chapter);
        assertEquals(3, opened.verse);
    }

    @Test
    public void notesListAndEditOne() {
        SQLiteDatabase db = db();
        int id = verseId(db, 0, 1, 2);
        // The title is left empty and the date is stored as text, which the row is expected to
        // show unchanged.
        db.execSQL("INSERT INTO nota (IDVERSO, TITULO, TEXTO, DATA, COR) VALUES (?, ?, ?, ?, ?)",
                new Object[]{id, "", "Minha nota", "01/02/2024 10:00:00", 0xFFFFEB3B});
        ActivityMain activity = start();

        Fragment fragment = open(activity, R.id.nav_anotacao);
        assertTrue(fragment instanceof FragmentAnotacao);
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Minha nota", text(first, R.id.txtTextoAnotacao));
        assertEquals("Gênesis 1:2", text(first, R.id.txtVersiculoResumido));
        assertEquals("01/02/2024 10:00:00", text(first, R.id.txtData));

        first.findViewById(R.id.layoutAnotacao).performClick();
        idle();
        // A tap on the note opens its edit dialog in the same fragment manager, under the
        // dialog_anotacao tag.
        DialogFragmentAnotacao dialog = (DialogFragmentAnotacao) fragment.getParentFragmentManager().findFragmentByTag("dialog_anotacao");
        assertNotNull(dialog);
        View dialogView = dialog.requireView();
        ((EditText) dialogView.findViewById(R.id.editAnotacao)).setText("Nota editada");
        dialogView.findViewById(R.id.btnSalvar).performClick();
        idle();

        // Saving updates the existing row: exactly one note for this verse holds the new text, and
        // the rebound list row shows it.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM nota WHERE IDVERSO = ? AND TEXTO = ?", String.valueOf(id), "Nota editada"));
        assertEquals("Nota editada", text(row(list, 0), R.id.txtTextoAnotacao));
    }

    @Test
    public void advancedSearchAndOpenResult() {
        ActivityMain activity = start();

        Fragment fragment = open(activity, R.id.nav_busca_avancada);
        assertTrue(fragment instanceof BuscaAvancadaFragment);
        View view = fragment.requireView();
        ((EditText) view.findViewById(R.id.editPesquisar)).setText("Gênesis 2:3");
        view.findViewById(R.id.imgBtnPesquisar).performClick();
        RecyclerView list = view.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Gênesis 2:3", text(first, R.id.txtNomeLivro));
        // The match is highlighted: "Texto de exemplo de Gênesis 2:3" from offset 20.
        Spanned content = (Spanned) ((TextView) first.findViewById(R.id.content)).getText();
        // Asking for CharacterStyle finds plain and wrapped spans alike, and getUnderlying gives
        // the TextAppearanceSpan behind the one found; the offset 20 is the length of "Texto de
        // exemplo de ", which is 5+1+2+1+7+1+2+1.
        CharacterStyle[] spans = content.getSpans(0, content.length(), CharacterStyle.class);
        assertEquals(1, spans.length);
        assertTrue(spans[0].getUnderlying() instanceof TextAppearanceSpan);
        assertEquals(20, content.getSpanStart(spans[0]));

        // A tap on the open icon reaches the row.
        View icon = first.findViewById(R.id.btnAbrirVersiculo);
        // The press point is the icon's centre, taken from its left and top in its parent plus
        // half its size; a real down-then-up pair checks that a touch on the icon reaches the
        // row's handler, which performClick would skip.
        float x = icon.getLeft() + icon.getWidth() / 2f, y = icon.getTop() + icon.getHeight() / 2f;
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Fragment verse = shown(activity);
        assertTrue(verse instanceof VersoFragment);
        Verse opened = (Verse) verse.requireArguments().getSerializable("verso_selecionado");
        assertEquals(0, opened.book);
        assertEquals(2, opened.chapter);
        assertEquals(3, opened.verse);
    }

    @Test
    public void dictionaryFilterExpandAndShare() {
        // The table is counted before the activity starts, so the unfiltered list can be checked
        // against the whole dictionary.
        int words = count(db(), "SELECT COUNT(*) FROM dicionario");
        ActivityMain activity = start();

        Fragment fragment = open(activity, R.id.nav_dicionario);
        assertTrue(fragment instanceof DicionarioFragment);
        View view = fragment.requireView();
        RecyclerView list = view.findViewById(R.id.list);
        assertEquals(words, list.getAdapter().getItemCount());

        ((EditText) view.findViewById(R.id.autoCompleteTextView)).setText("graça");
        // The count is polled because filtering finishes later; the lower-case query is expected
        // to match the capitalised entry Graça.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View first = row(list, 0);
        assertEquals("Graça", text(first, R.id.txtPalavra));
        assertEquals(View.GONE, first.findViewById(R.id.txtTexto).getVisibility());

        // A tap expands the row, showing the definition and the share icon that were gone before.
        first.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.txtTexto).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgShare).getVisibility());

        first.findViewById(R.id.imgShare).performClick();
        // Sharing starts a chooser, and the real send intent is its EXTRA_INTENT; the text is the
        // word in upper case, a newline, then the definition.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("GRAÇA\nDefinição de exemplo da palavra Graça.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void topicsOpenAVerseListAndShare() {
        int subjects = count(db(), "SELECT COUNT(DISTINCT ASSUNTO) FROM selecionados");
        ActivityMain activity = start();

        Fragment fragment = open(activity, R.id.nav_categorias);
        assertTrue(fragment instanceof ListaTemasFragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == subjects);
        // The test assumes no order of topics: it checks every row for an image and finds the Paz
        // row by its label; if none matches, paz stays -1 and row(list, -1) fails after its wait.
        int paz = -1;
        for (int i = 0; i < subjects; i++) {
            View row = row(list, i);
            assertNotNull(((ImageView) row.findViewById(R.id.imgTema)).getDrawable());
            if (text(row, R.id.txtAssunto).equals("Paz")) {
                paz = i;
            }
        }
        row(list, paz).performClick();
        idle();

        Fragment verses = shown(activity);
        assertTrue(verses instanceof ListaTemasVersiculosFragment);
        View view = verses.requireView();
        assertEquals("Paz", text(view, R.id.txtTema));
        RecyclerView verseList = view.findViewById(R.id.recyclerView);
        // Philippians 1:1-3 and John 2:4-5.
        waitUntil(() -> verseList.getAdapter().getItemCount() == 5);
        View first = row(verseList, 0);
        assertEquals("Filipenses 1:1", text(first, R.id.txtReferencia));

        first.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start of the shared text is compared: the verse text, then its reference, then
        // an asterisk.
        assertTrue(shared, shared.startsWith("Texto de exemplo de Filipenses 1:1 Filipenses 1:1 *"));
    }

    @Test
    public void psalmOfTheDayAndAmen() {
        // Mirrors the expected choice of psalm, which is the day of the year mod 150 plus 1,
        // giving 1 to 150: day 45 gives 46, and days 150 and 300 both give 1.
        int psalm = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 150 + 1;
        ActivityMain activity = start();

        Fragment fragment = open(activity, R.id.nav_salmododia);
        assertTrue(fragment instanceof FragmentSalmoDoDia);
        View view = fragment.requireView();
        assertEquals("Salmos " + psalm, text(view, R.id.txtSalmo));
        // The psalm is shown with each verse numbered and followed by a blank line, so the text
        // starts with verse 1 and then "2 ".
        assertTrue(text(view, R.id.txtConteudoSalmoDoDia).startsWith("1 Texto de exemplo de Salmos " + psalm + ":1\n\n2 "));

        view.findViewById(R.id.fab_amem).performClick();
        idle();
        // Amen returns to the centre screen and leaves the back stack empty.
        assertTrue(shown(activity) instanceof FragmentCentro);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
