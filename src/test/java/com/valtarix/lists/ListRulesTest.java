/*
 * Checks the finer rules of the list screens, reusing the seeding, startup and looper-waiting
 * helpers of the jobs tests. Each test seeds favourites or notes through the two local helpers,
 * opens a screen from the drawer, works its filters, search box or dialogs, and then checks both
 * the rows shown and what is left in the database or the preferences. Screens load off the main
 * thread, so each result is awaited with waitUntil or row before it is read.
 */
package com.valtarix.lists;

import static com.valtarix.lists.ListJobsTest.count;
import static com.valtarix.lists.ListJobsTest.db;
import static com.valtarix.lists.ListJobsTest.idle;
import static com.valtarix.lists.ListJobsTest.open;
import static com.valtarix.lists.ListJobsTest.row;
import static com.valtarix.lists.ListJobsTest.start;
import static com.valtarix.lists.ListJobsTest.text;
import static com.valtarix.lists.ListJobsTest.verseId;
import static com.valtarix.lists.ListJobsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.anotacao.DialogFragmentAnotacao;

import app.model.Category;

import temas.TopicsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules the list jobs rest on: the favourites filters and search, the delete confirmation,
 * the note search, colour and delete, the empty search and the restored query, the dictionary and
 * topic filters.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

    /**
     * Adds a favourite by the verse's row id; the verse must exist or verseId throws.
     */
    private static void favourite(SQLiteDatabase db, int book, int chapter, int verse) {
        db.execSQL("INSERT INTO favorito (idVerso) VALUES (?)", new Object[]{verseId(db, book, chapter, verse)});
    }

    /**
     * Every note gets an empty title, the same date text and the same colour value, so notes
     * differ only in verse and text.
     */
    private static void note(SQLiteDatabase db, int book, int chapter, int verse, String text) {
        db.execSQL("INSERT INTO nota (IDVERSO, TITULO, TEXTO, DATA, COR) VALUES (?, ?, ?, ?, ?)",
                new Object[]{verseId(db, book, chapter, verse), "", text, "01/02/2024 10:00:00", 0xFFFFEB3B});
    }

    @Test
    public void favouritesSearchAfterAnEmptyStartShowsItsResults() {
        SQLiteDatabase db = db();
        View view = open(start(), R.id.nav_favoritos).requireView();
        RecyclerView list = view.findViewById(R.id.list);
        // With no favourites the empty view shows and the list is gone; a favourite added later
        // only appears once the search button reloads the list.
        assertEquals(View.VISIBLE, view.findViewById(R.id.listEmpty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        favourite(db, 0, 1, 2);
        view.findViewById(R.id.imgBtnPesquisar).performClick();
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Gênesis 1:2", text(row(list, 0), R.id.txtNomeLivro));
    }

    @Test
    public void favouritesChapterSpinnerFollowsTheBookAndBothFilter() {
        SQLiteDatabase db = db();
        favourite(db, 0, 1, 2);
        favourite(db, 0, 2, 3);
        favourite(db, 39, 2, 3);
        View view = open(start(), R.id.nav_favoritos).requireView();
        Spinner books = view.findViewById(R.id.spinnerLivro);
        Spinner chapters = view.findViewById(R.id.spinnerCapitulo);
        // Before a book is chosen, the chapter spinner holds a single entry.
        assertEquals(1, chapters.getAdapter().getCount());

        books.setSelection(1);
        waitUntil(() -> chapters.getAdapter().getCount() == 4);
        assertEquals("Todos Capitulos", chapters.getAdapter().getItem(0));
        assertEquals("3", chapters.getAdapter().getItem(3));
        // The new adapter and its selection callback settle on the looper before a chapter is
        // picked; position 2 is chapter 2, so the search keeps only Gênesis 2:3 of the three
        // favourites.
        idle();
        chapters.setSelection(2);
        idle();
        view.findViewById(R.id.imgBtnPesquisar).performClick();
        RecyclerView list = view.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Gênesis 2:3", text(row(list, 0), R.id.txtNomeLivro));
    }

    @Test
    public void favouritesKeyboardSearchMatchesTheTextAndKeepsTheQuery() {
        SQLiteDatabase db = db();
        favourite(db, 0, 1, 2);
        favourite(db, 39, 2, 3);
        View view = open(start(), R.id.nav_favoritos).requireView();
        EditText search = view.findViewById(R.id.editPesquisar);
        search.setText("Mateus");
        // The keyboard's search action runs the query just as the button does; it matches on the
        // book name, and the query is kept under ultima_busca in the default preferences.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = view.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Mateus 2:3", text(row(list, 0), R.id.txtNomeLivro));
        assertEquals("Mateus", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("ultima_busca", ""));
    }

    @Test
    public void favouriteIsDeletedOnlyOnConfirmation() {
        SQLiteDatabase db = db();
        favourite(db, 0, 1, 2);
        View view = open(start(), R.id.nav_favoritos).requireView();
        RecyclerView list = view.findViewById(R.id.list);

        row(list, 0).findViewById(R.id.btnExcluirFavorito).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, count(db, "SELECT COUNT(*) FROM favorito"));

        row(list, 0).findViewById(R.id.btnExcluirFavorito).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, count(db, "SELECT COUNT(*) FROM favorito"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void notesSearchShowsTheNotesWithTheText() {
        SQLiteDatabase db = db();
        note(db, 0, 1, 2, "Paz e graça");
        note(db, 0, 1, 3, "Outra coisa");
        View view = open(start(), R.id.nav_anotacao).requireView();
        RecyclerView list = view.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) view.findViewById(R.id.editPesquisar)).setText("graça");
        view.findViewById(R.id.imgBtnPesquisar).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Paz e graça", text(row(list, 0), R.id.txtTextoAnotacao));
    }

    /**
     * Opens the first row's edit dialog; the result is null if the tap added no fragment under
     * dialog_anotacao.
     */
    private static DialogFragmentAnotacao openNote(Fragment notes) {
        RecyclerView list = notes.requireView().findViewById(R.id.list);
        row(list, 0).findViewById(R.id.layoutAnotacao).performClick();
        idle();
        return (DialogFragmentAnotacao) notes.getParentFragmentManager().findFragmentByTag("dialog_anotacao");
    }

    @Test
    public void theColourPickedForANoteIsSavedWithIt() {
        SQLiteDatabase db = db();
        note(db, 0, 1, 2, "Minha nota");
        Fragment notes = open(start(), R.id.nav_anotacao);
        View dialogView = openNote(notes).requireView();

        dialogView.findViewById(R.id.btnCorFundo).performClick();
        // The colour picker is a framework AlertDialog whose custom view holds one child per
        // colour; child 0 is expected to give red, 0xFFF44336, and the choice applies only after
        // the positive button.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup colours = (ViewGroup) shadowOf(picker).getView();
        colours.getChildAt(0).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int red = 0xFFF44336;
        CardView card = dialogView.findViewById(R.id.card_anotacao_content_dialog);
        // The chosen colour shows on the card at once, and the saved row must hold the same int,
        // which the query compares as decimal text.
        assertEquals(red, card.getCardBackgroundColor().getDefaultColor());
        // The views coloured for the card lie on it: title, verse reference and verse text.
        for (int id : new int[]{R.id.tituloDialog, R.id.txtVersiculoResumido, R.id.txtVersiculoAnotacao}) {
            assertNotNull(card.findViewById(id));
        }

        dialogView.findViewById(R.id.btnSalvar).performClick();
        idle();
        assertEquals(1, count(db, "SELECT COUNT(*) FROM nota WHERE COR = ?", String.valueOf(red)));
    }

    @Test
    public void aNoteDeletedInItsDialogLeavesTheList() {
        SQLiteDatabase db = db();
        note(db, 0, 1, 2, "Minha nota");
        Fragment notes = open(start(), R.id.nav_anotacao);
        View dialogView = openNote(notes).requireView();

        // Deleting from the dialog removes the row, and the list updates without the screen being
        // reopened.
        dialogView.findViewById(R.id.btnExcluir).performClick();
        idle();
        assertEquals(0, count(db, "SELECT COUNT(*) FROM nota"));
        assertEquals(0, ((RecyclerView) notes.requireView().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyViewAndTheQueryComesBack() {
        ActivityMain activity = start();
        View view = open(activity, R.id.nav_busca_avancada).requireView();
        ((EditText) view.findViewById(R.id.editPesquisar)).setText("sem resultado");
        view.findViewById(R.id.imgBtnPesquisar).performClick();
        // A query with no match hides the list and shows the empty view.
        waitUntil(() -> view.findViewById(R.id.listEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.list).getVisibility());

        // Opening the screen again from the drawer puts the last query back in the box.
        View again = open(activity, R.id.nav_busca_avancada).requireView();
        assertEquals("sem resultado", ((EditText) again.findViewById(R.id.editPesquisar)).getText().toString());
    }

    @Test
    public void clearingTheDictionaryFilterShowsEveryWord() {
        int words = count(db(), "SELECT COUNT(*) FROM dicionario");
        View view = open(start(), R.id.nav_dicionario).requireView();
        RecyclerView list = view.findViewById(R.id.list);
        EditText filter = view.findViewById(R.id.autoCompleteTextView);
        // The upper-case AMÉM still narrows the list to one word; clearing the filter must bring
        // back the full table count, not leave the list empty.
        filter.setText("AMÉM");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        filter.setText("");
        waitUntil(() -> list.getAdapter().getItemCount() == words);
    }

    @Test
    public void theTopicSearchFiltersBySubjectAndATapIsRemembered() {
        ActivityMain activity = start();
        Fragment topics = open(activity, R.id.nav_categorias);
        RecyclerView list = topics.requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        Toolbar toolbar = activity.findViewById(R.id.top_app_bar);
        // The topic search lives in the toolbar's action view, not in the fragment; setQuery with
        // submit false filters as the text changes.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        assertNotNull(search);
        search.setQuery("ra", false);
        idle();
        // Esperança, Gratidão and Coragem.
        assertEquals(3, list.getAdapter().getItemCount());

        // The tapped row's category is read from the adapter before the tap, so its id can be
        // compared with the value stored under ultimo_tema.
        Category tapped = (Category) ((TopicsAdapter) list.getAdapter()).categories.get(1);
        row(list, 1).performClick();
        idle();
        assertEquals(tapped.categoryId, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("ultimo_tema", 1));
    }
}
