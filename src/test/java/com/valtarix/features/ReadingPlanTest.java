/*
 * Checks the reading plan in two ways: the loader alone, run straight on the test thread against
 * the app database, and the drawer screen that lists the plan. A chapter is marked read by setting
 * the lido flag on every verse of that chapter in one version, so the test can steer whether a day
 * counts as read. A loaded PlanLine keeps its state from the moment it was loaded, so the first
 * test reloads the plan after each mark. The second test marks chapters and closes its connection
 * before the activity starts, so the screen reads what was written.
 */
package com.valtarix.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.planoleitura.FragmentPlanoLeitura;

import org.robolectric.RuntimeEnvironment;

import app.plan.PlanAdapter;
import app.plan.PlanLine;
import app.plan.PlanLoader;
import app.plan.PlanRepository;

import db.DatabaseHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F8, the reading plan: its months and days, and when a day counts as read. */
@RunWith(RobolectricTestRunner.class)
public class ReadingPlanTest {

    /**
     * Builds the repository over two DAOs that share one connection, then runs the loader's
     * suspend body directly with no continuation, so it must finish without suspending; the Object
     * it returns is cast to the month map, which is why the unchecked warning is silenced.
     */
    @SuppressWarnings("unchecked")
    private static LinkedHashMap<String, List<PlanLine>> load(SQLiteDatabase db) {
        PlanRepository repository = new PlanRepository(new app.database.ReadingPlanDao(db), new app.bible.data.VerseDao(db));
        return (LinkedHashMap<String, List<PlanLine>>) new PlanLoader(repository, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Sets lido to 1 on every row of that book and chapter in the jfa version only; rows of any
     * other version keep their flag.
     */
    private static void markRead(SQLiteDatabase db, int book, int chapter) {
        ContentValues read = new ContentValues();
        read.put("lido", 1);
        db.update("verses", read, "book = ? AND chapter = ? AND version = ?",
                new String[]{String.valueOf(book), String.valueOf(chapter), "jfa"});
    }

    @Test
    public void aDayIsReadOnlyWhenEveryChapterOfItsRangeIsRead() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        LinkedHashMap<String, List<PlanLine>> months = load(db);
        assertEquals(12, months.size());
        assertEquals("Janeiro", new ArrayList<>(months.keySet()).get(0));
        assertEquals("Dezembro", new ArrayList<>(months.keySet()).get(11));
        // The month map keeps insertion order, so element 0 of Janeiro is the first day of the
        // year, which covers Gênesis chapters 1 to 2.
        PlanLine first = months.get("Janeiro").get(0);
        assertEquals(31, months.get("Janeiro").size());
        assertEquals("1º de Janeiro\nGênesis capítulo 1 - 2", first.descricaoFormatada);
        assertFalse(first.statusLeitura);

        // Gênesis 1 read, 2 not yet: the day stays unread.
        markRead(db, first.planoMes.bookId, 1);
        assertFalse(load(db).get("Janeiro").get(0).statusLeitura);

        // Once chapter 2 is read as well, the first day flips to read, while the second day stays
        // unread, so a mark only counts toward the day whose range holds it.
        markRead(db, first.planoMes.bookId, 2);
        assertTrue(load(db).get("Janeiro").get(0).statusLeitura);
        assertFalse(load(db).get("Janeiro").get(1).statusLeitura);
        db.close();
    }

    @Test
    public void fromTheDrawerTheMonthsShowTheirDaysAndADayOpensItsChapter() throws Exception {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Book 0, chapters 1 and 2, is the first day's range, so that day shows as read; the
        // connection is closed before the activity opens the database itself.
        markRead(db, 0, 1);
        markRead(db, 0, 2);
        db.close();
        ActivityMain main = MainScreen.start();
        MainScreen.pick(main, R.id.nav_plano);
        assertEquals("Plano de leitura", main.getSupportActionBar().getTitle().toString());
        FragmentPlanoLeitura plan = (FragmentPlanoLeitura) main.getSupportFragmentManager()
                .findFragmentById(main.binding.appBarMain.contentmain.frameContainerCentro.getId());
        ExpandableListView months = plan.requireView().findViewById(R.id.expandableListView);
        MainScreen.idleUntil(() -> months.getExpandableListAdapter() != null);
        PlanAdapter adapter = (PlanAdapter) months.getExpandableListAdapter();
        assertEquals(12, adapter.getGroupCount());
        assertEquals("Janeiro", adapter.getGroup(0));

        View firstDay = adapter.getChildView(0, 0, false, null, months);
        assertEquals("1º de Janeiro\nGênesis capítulo 1 - 2", ((TextView) firstDay.findViewById(R.id.expandedListItem)).getText().toString());
        // A read day shows its status mark and hides its open button; the unread second day is the
        // reverse, which is why its button can be clicked below.
        assertEquals(View.VISIBLE, firstDay.findViewById(R.id.expandedListItemStatus).getVisibility());
        assertEquals(View.INVISIBLE, firstDay.findViewById(R.id.btnAbrirVersiculo).getVisibility());

        View secondDay = adapter.getChildView(0, 1, false, null, months);
        assertEquals(View.INVISIBLE, secondDay.findViewById(R.id.expandedListItemStatus).getVisibility());
        secondDay.findViewById(R.id.btnAbrirVersiculo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fragments = main.getSupportFragmentManager();
        assertEquals("versos", fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName());
        assertEquals(1, main.getRepositorioPreferences().getInt(-1, "livro_selecionado"));
        assertEquals(1, main.getRepositorioPreferences().getInt(-1, "capitulo_selecionado"));
    }
}
