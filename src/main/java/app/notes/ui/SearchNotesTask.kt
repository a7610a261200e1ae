/*
 * Selects notes whose TEXTO contains the query, newest ID first, inside a transaction. Each row
 * becomes an Annotation, and the resulting list is stored on the fragment and then passed to
 * SearchResultsUpdater on the main thread.
 */
package app.notes.ui

import android.database.Cursor
import android.database.SQLException
import android.util.Log
import app.database.NoteDao
import app.model.Annotation
import com.valtarix.ui.anotacao.FragmentAnotacao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchNotesTask(private val listFragment: FragmentAnotacao, private val query: String, private val noteService: NoteDao) {

    suspend fun search() {
        val db = noteService.database!!
        db.beginTransaction()
        val sql = "SELECT ID, IDVERSO, TITULO, TEXTO, DATA, COR FROM nota WHERE TEXTO like ? ORDER BY ID DESC"
        val selectionArgs = arrayOfNulls<String>(1)
        // Both sides get a wildcard, so "paz" becomes "%paz%"; any % or _ typed in the query also
        // acts as a wildcard.
        selectionArgs[0] = "%$query%"
        var notes: ArrayList<Annotation> = ArrayList()
        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery(sql, selectionArgs)
            if (cursor.moveToFirst()) {
                do {
                    val note = NoteDao.fromCursor(cursor)
                    // Notes whose verseId is 0 are left out of the results.
                    if (note.verseId != 0) notes.add(note)
                } while (cursor.moveToNext())
            }
            db.setTransactionSuccessful()
        } catch (e: SQLException) {
            Log.e(noteService.logTag, e.message!!)
        } finally {
            db.endTransaction()
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
        // If an SQLException was caught, this list holds only the rows read before the failure,
        // and it may be empty.
        listFragment.notes = notes

        withContext(Dispatchers.Main) {
            SearchResultsUpdater(listFragment, notes).update()
        }
    }
}
