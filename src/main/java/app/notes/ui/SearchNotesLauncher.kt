/*
 * Runs a note search on the IO dispatcher through a new SearchNotesTask, which switches back to
 * Main by itself to update the screen.
 */
package app.notes.ui

import app.database.NoteDao
import com.valtarix.ui.anotacao.FragmentAnotacao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchNotesLauncher(private val listFragment: FragmentAnotacao, private val query: String, private val noteService: NoteDao) {

    suspend fun launch() {
        withContext(Dispatchers.IO) {
            val searchNotesTask = SearchNotesTask(listFragment, query, noteService)
            searchNotesTask.search()
        }
    }
}
