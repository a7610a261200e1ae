/*
 * Runs one of two background jobs, chosen by mode. Mode 0 is a lives countdown for JogoActvity:
 * doInBackground sleeps a second per step and publishes seconds left, onProgressUpdate posts them
 * as m:ss text through ValueRunnable 17, and onPostExecute on a true result resets the game with
 * five lives. Mode 1, which the one-argument constructor uses, searches verses for
 * BuscaAvancadaFragment. onPreExecute hides the lists and saves the query, doInBackground runs a
 * LIKE query, and onPostExecute refreshes the results and hides the animation.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.valtarix.ui.JogoActvity;
import com.valtarix.ui.fragments.BuscaAvancadaFragment;

import app.bible.data.VerseDao;
import app.handlers.ValueRunnable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public final class VerseSearchTask extends AsyncTask {
    /**
     * 0 runs the countdown with a JogoActvity target and 1 runs the search with a
     * BuscaAvancadaFragment target; the casts in each callback throw if target doesn't match.
     */
    public int mode;
    public final Object target;

    public VerseSearchTask(BuscaAvancadaFragment fragment) {
        // Uses mode 1, the verse search.
        this(fragment, 1);
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (mode) {
            case 0: {
                // args must be an Integer[] of minutes then seconds; for example {2, 30} gives 150
                // steps, and {0, 0} skips the loop and returns true at once.
                Integer[] data = (Integer[]) args;

                int totalSeconds = (data[0] * 60) + (data[1]);

                // Counts down one second at a time, reporting the seconds left
                for (int i = 0; i < totalSeconds; i++) {
                    // Cancellation is checked once per step, before sleeping, so a cancel takes
                    // effect within about a second.
                    if (isCancelled()) {
                        return false;
                    }
                    try {
                        Thread.sleep(1_000);
                    } catch (InterruptedException e) {
                        // An interruption is only logged; the step still publishes and the loop
                        // goes on.
                        e.printStackTrace();
                    }
                    // Step i publishes totalSeconds - i, so with 150 the values run from 150 down
                    // to 1, and 0 is never published.
                    this.publishProgress(new String[]{String.valueOf(totalSeconds - i)});
                }
                return true;
            }

            default: {
                BuscaAvancadaFragment fragment = (BuscaAvancadaFragment) target;
                // Results are cleared up front, so a search cancelled before it starts returns
                // null.
                fragment.results = null;
                if (!isCancelled()) {
                    String[] params = new String[2];
                    String texto = fragment.binding.editPesquisar.getText().toString();
                    // Spinner position 0 gives book -1, which adds no book filter; position 3
                    // filters on book 2. Chapter 0 adds no chapter filter.
                    int book = fragment.binding.spinnerLivro.getSelectedItemPosition() - 1;
                    int chapter = fragment.binding.spinnerCapitulo.getSelectedItemPosition();
                    String version = fragment.preferences.getVersion();

                    VerseDao verseDao = fragment.verseRepository;
                    String tag = verseDao.tag;

                    Intrinsics.checkNotNullParameter(texto, "texto");
                    List verseList = new ArrayList<>();

                    // The text is wrapped in % for a substring match and bound as a parameter;
                    // book and chapter are ints appended to the SQL.
                    params[0] = "%" + texto + "%";
                    params[1] = version;

                    // For example, book 2 and chapter 5 give " and v.BOOK = 2 and v.CHAPTER = 5".
                    StringBuilder wheres = new StringBuilder(book == -1 ? "" : " and v.BOOK = " + book);

                    if (chapter != 0) {
                        wheres.append(" and v.CHAPTER = ").append(chapter);
                    }

                    String filters = wheres.toString();
                    StringBuilder sqlBuilder = new StringBuilder();
                    sqlBuilder.append(verseDao.baseQuery);
                    // The favorite and note joins are left joins, so verses without them still
                    // match; UPPER on both sides makes the match ignore case.
                    sqlBuilder.append(" left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id =v.book where UPPER(v.TEXT) like UPPER(?) and v.version = ? ");
                    sqlBuilder.append(filters);
                    String sql = sqlBuilder.toString();

                    Cursor cursor = null;
                    try {
                        SQLiteDatabase db = verseDao.db;
                        Intrinsics.checkNotNull(db);
                        cursor = db.rawQuery(sql, params);
                        if (cursor.moveToFirst()) {
                            do {
                                verseList.add(VerseDao.readVerse(cursor));
                            } while (cursor.moveToNext());
                        }
                    } catch (SQLException sQLException) {
                        Log.e(tag, "Erro ao encontraVersoById mensagem de erro: " + sQLException.getMessage());
                    } catch (IllegalStateException illegalStateException) {
                        Log.e(tag, "Erro ao encontraVersoById mensagem de erro: " + illegalStateException.getMessage());
                    } finally {
                        // The cursor is closed on every path, including after an exception.
                        if (cursor != null) {
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    }

                    fragment.results = verseList;
                }
                // Returns the new list, or null when the task was already cancelled.
                return fragment.results;
            }
        }
    }

    @Override
    public final void onCancelled(Object result) {
        // Mode 1 casts the result to List before delegating; other modes pass it through
        // unchanged.
        switch(mode) {
            case 1:
                super.onCancelled((List) result);
                break;

            default:
                super.onCancelled(result);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch(mode) {
            case 0:
                Boolean finished = (Boolean) result;

                if (finished) {
                    JogoActvity activity = (JogoActvity) target;
                    activity.gameState.score = 0;
                    activity.gameState.questionIndex = 0;
                    // A finished countdown restores five lives, then loads a new question and
                    // re-enables the answer buttons.
                    activity.setLives(5);
                    activity.nextQuestion();
                    activity.binding.btnResposta1.setClickable(true);
                    activity.binding.btnResposta2.setClickable(true);
                    activity.binding.btnResposta3.setClickable(true);
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The posted JogoUiRunnable receives this task with 0 after a finished
                    // countdown, or with 1 otherwise.
                    handler.post(new JogoUiRunnable(this, 0));
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new JogoUiRunnable(this, 1));
                }
                break;

            default:
                List results = (List) result;
                super.onPostExecute(results);
                // updateResults runs only for a non-null list, while the search animation is
                // hidden in every case.
                if (results != null) {
                    ((BuscaAvancadaFragment) target).updateResults();
                }
                ((BuscaAvancadaFragment) target).binding.lotieSearchView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onPreExecute() {
        switch(mode) {
            case 1:
                super.onPreExecute();
                BuscaAvancadaFragment fragment = ((BuscaAvancadaFragment) target);

                // Both the list and the empty view are hidden while the search runs, and the query
                // is saved under "ultima_busca" before it starts.
                fragment.binding.listEmpty.setVisibility(View.GONE);
                fragment.binding.list.setVisibility(View.GONE);
                fragment.binding.lotieSearchView.setVisibility(View.VISIBLE);
                fragment.binding.lotieSearchView.playAnimation();

                fragment.preferences.saveString("ultima_busca", fragment.binding.editPesquisar.getText().toString());
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        switch(mode) {
            case 0:
                String[] progress = (String[]) values;
                // Seconds left become epoch milliseconds so that the minute and second fields give
                // m:ss. For example, 150 gives "2:30" and 65 gives "1:05", since single-digit
                // seconds get a leading 0. Minutes are not padded, and hours are dropped, so 3700
                // shows "1:40".
                int millis = Integer.parseInt(progress[0]) * 1000;

                Calendar calendar = GregorianCalendar.getInstance();
                // Read in UTC, so a zone offset of part of an hour adds no minutes.
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(millis);
                Integer seconds = calendar.get(Calendar.SECOND);

                String secondsString = String.valueOf(seconds).length() < 2 ? "0" + seconds : String.valueOf(seconds);
                String texto = "Vidas recuperadas em: " + calendar.get(Calendar.MINUTE) + ":" + secondsString;

                // onProgressUpdate runs on the main thread, so this Handler posts ValueRunnable
                // 17, with the task and the text, to the main looper.
                Handler handler = new Handler();
                handler.post(new ValueRunnable(17, this, texto));
                break;
            default:
                super.onProgressUpdate(values);
                break;
        }
    }

    /**
     * Accepts any target; nothing checks that it matches the mode.
     */
    public VerseSearchTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
