/*
 * Builds, for reading plan 1, an ordered map from each Portuguese month name to the PlanLine list
 * shown for that month. As a coroutine body it runs its whole loop inside invokeSuspend without
 * suspending and returns the map directly. For each month it queries the plan table through the
 * DAO's database and turns each row into a ReadingPlan. It then asks verseDao whether every
 * chapter of that row is read. Each ReadingPlan becomes one PlanLine carrying the read flag and a
 * description built from the day, month, book and chapter range.
 */
package app.plan;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;


import app.model.ReadingPlan;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PlanLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanRepository repository;

    public PlanLoader(PlanRepository planRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = planRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation, then runs it with
        // Unit as the resumed value.
        return ((PlanLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlanLoader(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PlanRepository planRepository = this.repository;
        planRepository.getClass();
        // LinkedHashMap keeps the months in January to December insertion order.
        Map months = new LinkedHashMap();
        String[] monthNames = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};
        // month runs from 1 to 12; it is both the mes value queried and, minus one, the index into the
        // month names.
        for (int month = 1; month < 13; month++) {
            app.database.ReadingPlanDao planDao = planRepository.planDao;
            planDao.getClass();
            ArrayList monthPlans = new ArrayList();
            // The second argument fixes idPlano to 1 for every month.
            String[] selectionArgs = {String.valueOf(month), String.valueOf(1)};
            Cursor cursor = null;
            try {
                SQLiteDatabase db = planDao.db;
                Intrinsics.checkNotNull(db);
                // GROUP BY dia, idLivro yields one row per book per day, with the MIN and MAX of
                // idCapitulo as that row's chapter range.
                cursor = db.rawQuery("SELECT pl.id, pl.mes, pl.dia, pl.idLivro, b.name , MIN(pl.idCapitulo) as capInicial, MAX(pl.idCapitulo) as capFinal, pl.idPlano FROM PLANO_LEITURA pl JOIN books b ON b.id = pl.idLivro WHERE mes=? and pl.idPlano = ? GROUP BY dia, idLivro ORDER BY pl.DIA, pl.ID ",
                        selectionArgs);
                if (cursor.moveToFirst()) {
                    do {
                        monthPlans.add(app.database.ReadingPlanDao.fromCursor(cursor));
                    } while (cursor.moveToNext());
                }
            } catch (SQLException e) {
                // On an SQL error the month keeps whatever rows were read before the error and
                // still gets a map entry, possibly an empty list; a null message makes
                // checkNotNull throw.
                String message = e.getMessage();
                Intrinsics.checkNotNull(message);
                Log.e(planDao.tag, message);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            ArrayList lines = new ArrayList();
            for (ReadingPlan dayPlan : (ArrayList<ReadingPlan>) monthPlans) {
                // allRead stays true when the range is empty, that is when start is above end;
                // otherwise the loop stops at the first unread chapter.
                boolean allRead = true;
                int chapter = dayPlan.startChapter;
                int lastChapter = dayPlan.endChapter;
                if (chapter <= lastChapter) {
                    while (true) {
                        if (!planRepository.verseDao.isChapterRead(dayPlan.bookId, chapter, "jfa")) {
                            allRead = false;
                            break;
                        } else if (chapter == lastChapter) {
                            break;
                        } else {
                            chapter++;
                        }
                    }
                }
                String monthName = monthNames[month - 1];
                // For day 5 of month 2, book B and chapters 1 to 3, this gives "5º de Fevereiro",
                // a line break, then "B capítulo 1 - 3".
                String description = dayPlan.day + "º de " + monthName + "\n" + dayPlan.bookName + " capítulo " + dayPlan.startChapter + " - " + lastChapter;
                lines.add(new PlanLine(dayPlan, allRead, description));
            }
            months.put(monthNames[month - 1], lines);
        }
        return months;
    }
}
