package app.notes.ui

import android.database.Cursor
import android.database.SQLException
import android.util.Log
import app.database.NoteDao
import app.model2.Annotation
import com.valtarix.ui.anotacao.FragmentAnotacao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchNotesTask(private val listFragment: FragmentAnotacao, private val query: String, private val noteService: NoteDao) {

    /**
     * Runs on the caller's dispatcher. Only the UI update switches to Main.
     */
    suspend fun search() {
        val db = noteService.database!!
        db.beginTransaction()
        val SQL = "SELECT ID, IDVERSO, TITULO, TEXTO, DATA, COR FROM nota WHERE TEXTO like ? ORDER BY ID DESC"
        val selectionArgs = arrayOfNulls<String>(1)
        // Wraps the term for a substring match, so "paz" becomes "%paz%". The term is bound as an
        // argument, not spliced into the SQL.
        selectionArgs[0] = "%$query%"
        var account: ArrayList<Annotation> = ArrayList()
        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery(SQL, selectionArgs)
            if (cursor.moveToFirst()) {
                do {
                    val obj = NoteDao.fromCursor(cursor)
                    // Notes with verseId 0 are left out of the results.
                    if (obj.verseId != 0) account.add(obj)
                } while (cursor.moveToNext())
            }
            db.setTransactionSuccessful()
        } catch (e: SQLException) {
            // On failure the transaction isn't marked successful, and whatever rows were collected
            // are still published.
            Log.e(noteService.logTag, e.message!!)
        } finally {
            // Always ends the transaction, and closes the cursor if one was opened.
            db.endTransaction()
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
        listFragment.notes = account

        withContext(Dispatchers.Main) {
            SearchResultsUpdater(listFragment, account).update()
        }
    }
}
