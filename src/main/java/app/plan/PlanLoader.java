package app.plan;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;


import app.bible.data.VerseDao;

import app.model2.ReadingPlan;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Builds a month name to plan lines map for plan 1, with the months in calendar order because
 * LinkedHashMap keeps insertion order.
 */
public final class PlanLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanRepository repository;

    public PlanLoader(PlanRepository planRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = planRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlanLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlanLoader(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlanRepository planRepository = this.repository;
        planRepository.getClass();
        Map linkedHashMap = new LinkedHashMap();
        String[] strArr = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};
        // i runs from 1 to 12; it is both the mes value queried and, minus one, the index into the
        // month names.
        for (int i = 1; i < 13; i++) {
            app.database.VerseDao planDao = planRepository.planDao;
            planDao.getClass();
            ArrayList findPlanByMonth = new ArrayList();
            // The second argument fixes idPlano to 1.
            String[] selectionArgs = {String.valueOf(i), String.valueOf(1)};
            Cursor cursor = null;
            try {
                SQLiteDatabase db = planDao.db;
                Intrinsics.checkNotNull(db);
                // Grouping by day and book turns a day's rows into one row per book with its
                // chapter range from MIN to MAX.
                cursor = db.rawQuery("SELECT pl.id, pl.mes, pl.dia, pl.idLivro, b.name , MIN(pl.idCapitulo) as capInicial, MAX(pl.idCapitulo) as capFinal, pl.idPlano FROM PLANO_LEITURA pl JOIN books b ON b.id = pl.idLivro WHERE mes=? and pl.idPlano = ? GROUP BY dia, idLivro ORDER BY pl.DIA, pl.ID ",
                        selectionArgs);
                if (cursor.moveToFirst()) {
                    do {
                        findPlanByMonth.add(app.database.VerseDao.fromCursor(cursor));
                    } while (cursor.moveToNext());
                }
            } catch (SQLException e) {
                String tag = planDao.tag;
                String message = e.getMessage();
                Intrinsics.checkNotNull(message);
                Log.e(tag, message);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            ArrayList arrayList = new ArrayList();
            for (ReadingPlan dayPlan : (ArrayList<ReadingPlan>) findPlanByMonth) {
                boolean allRead = true;
                int chapter = dayPlan.startChapter;
                int lastChapter = dayPlan.endChapter;
                // An empty range (start above end) leaves allRead true. Otherwise the loop stops
                // at the first unread chapter: for chapters 3 to 5 with 4 unread, it checks 3 and
                // 4, then gives false.
                if (chapter <= lastChapter) {
                    while (true) {
                        if (!((VerseDao) planRepository.verseDao).isChapterRead(dayPlan.bookId, chapter, "jfa")) {
                            allRead = false;
                            break;
                        } else if (chapter == lastChapter) {
                            break;
                        } else {
                            chapter++;
                        }
                    }
                }
                String str = strArr[i - 1];
                // Day 5 of January, Genesis chapters 1 to 3 gives "5º de Janeiro\nGenesis capítulo
                // 1 - 3".
                String description = dayPlan.day + "º de " + str + "\n" + dayPlan.bookName + " capítulo " + dayPlan.startChapter + " - " + lastChapter;
                arrayList.add(new PlanLine(dayPlan, allRead, description));
            }
            linkedHashMap.put(strArr[i - 1], arrayList);
        }
        return linkedHashMap;
    }
}
