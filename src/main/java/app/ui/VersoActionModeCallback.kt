/*
 * Drives the contextual action bar shown while verses are selected in a verse fragment. It
 * inflates the menu, runs copy, mark-read, favourite and share over the selected verses, and
 * clears selection state when the mode ends. Every handled action reads the selection from
 * versosFavoritos on the fragment's view model. All but copy then finish the mode, which leads to
 * onDestroyActionMode unpinning the selected rows and clearing the fragment's actionMode
 * reference.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import app.ui.adapters.VerseAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valtarix.R
import com.valtarix.ui.ActivityCompartilharVerso
import com.valtarix.ui.fragments.VersoFragment
import com.google.firebase.analytics.FirebaseAnalytics

class VersoActionModeCallback(private val fragment: VersoFragment) : ActionMode.Callback {

    /**
     * Returning true lets the action mode start with the verse menu.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.versiculo, menu)
        return true
    }

    /**
     * Returning false reports that the menu was not changed, since nothing here alters it between
     * selections.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    /**
     * Returns true for each of the four handled menu ids and false for any other id.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copiar -> {
                VersoFragment.logContentSelection(fragment, "", "Processa Copia")

                // Builds one clipboard text from the selection, taking book and chapter only from
                // the first selected verse, so every verse is labelled as if from that chapter.
                // For example, book "João", chapter 3, verses 16 and 17 give "João Cap.3 16 <text>
                // 17 <text>", followed by the app name in asterisks and the store link.
                val selectedVerses = fragment.viewModel.versosFavoritos
                var message: String
                if (selectedVerses.isNotEmpty()) {
                    var clipboardManager: ClipboardManager? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        clipboardManager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    }
                    val verseFirstSelected = selectedVerses[0]

                    // Unlike share, the book name comes from a repository lookup by the verse's
                    // book id rather than from the verse itself.
                    val book = fragment.bookRepositorySqlite.findById(verseFirstSelected.book)
                    var versesContent = book.name + " Cap." + verseFirstSelected.chapter
                    for (verse in selectedVerses) {
                        versesContent += " " + verse.verse + " " + verse.text
                    }
                    versesContent = "$versesContent *${fragment.getString(R.string.app_name)}* https://play.google.com/store/apps/details?id=com.example.app"

                    val clip = ClipData.newPlainText("Versículos", versesContent)
                    clipboardManager!!.setPrimaryClip(clip)
                    message = "Dados copiados para a área de transferência"
                } else {
                    message = "Selecione um versículo para copiar!"
                }
                // The toast shows either the success text or, for an empty selection, a prompt to
                // select a verse; the mode stays open in both cases.
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                return true
            }

            R.id.action_lido -> {
                VersoFragment.logContentSelection(fragment, "ActionMode", "processaLido")

                // Works on a copy of the selection, so the loop does not iterate the view model's
                // own list.
                val selectedVerses = ArrayList(fragment.viewModel.versosFavoritos)
                // The loading animation is started here but not stopped by this callback.
                fragment.binding.loadingAnimation.visibility = View.VISIBLE
                fragment.binding.loadingAnimation.playAnimation()

                val liveData = fragment.viewModel.versosLiveData
                val verses = liveData.getValue()
                if (verses != null) {
                    // Changes are written into a new list so setValue receives a different
                    // instance from the one LiveData already holds. The verse objects themselves
                    // are shared and changed in place.
                    val content = ArrayList(verses)
                    for (selected in selectedVerses) {
                        // indexOf matches by equals, so a selected verse that equals no entry in
                        // the current list is skipped.
                        val index = verses.indexOf(selected)
                        if (index != -1) {
                            val verseToUpdate = verses[index]
                            // Toggles the reading flag so that 0 becomes 1, and 1 or any other
                            // value becomes 0. The new value is stored through the repository as a
                            // string.
                            verseToUpdate.readingState = if (verseToUpdate.readingState == 0) 1 else 0
                            fragment.viewModel.versoRepository
                                    .markRead(verseToUpdate.verseId, verseToUpdate.readingState.toString())
                            content[index] = verseToUpdate
                        }
                    }
                    // setValue must run on the main thread, which holds because action mode
                    // callbacks arrive on it.
                    liveData.setValue(content)
                }
                mode.finish()
                return true
            }

            R.id.action_favorito -> {
                VersoFragment.logContentSelection(fragment, "ActionMode", "processaFavorito")

                fragment.binding.loadingAnimation.visibility = View.VISIBLE
                fragment.binding.loadingAnimation.playAnimation()

                val viewModel = fragment.viewModel

                val selectedVerses = viewModel.versosFavoritos
                val verses = viewModel.versosLiveData.value
                if (verses != null) {
                    for (selected in selectedVerses) {
                        // Selected verses are matched against the current list by verseId, not by
                        // equals, and ids that are not present are skipped.
                        val verse = verses.firstOrNull { it.verseId == selected.verseId }
                        if (verse != null) {
                            val favoriteRepository = viewModel.favoritoRepository
                            val verseId = verse.verseId
                            val hasFav = verse.hasFavorite
                            // A favourite is removed by its id as a string. Otherwise a row with
                            // column IDVERSO is inserted into the favorito table inside a
                            // transaction.
                            if (hasFav) {
                                favoriteRepository.deleteFavorite(verseId.toString())
                            } else {
                                val db = favoriteRepository.database!!
                                val values = ContentValues()
                                values.put("IDVERSO", verseId)
                                db.beginTransaction()
                                try {
                                    db.insert("favorito", null, values)
                                    db.setTransactionSuccessful()
                                } catch (e: SQLException) {
                                    Log.e(favoriteRepository.logTag, "Erro ao inserir Favorito: " + e.message)
                                    FirebaseCrashlytics.getInstance().log("Erro inserir favorito: " + e.message)
                                } finally {
                                    // endTransaction runs in finally so the transaction is closed
                                    // on success and on failure alike.
                                    db.endTransaction()
                                }
                            }
                            // The in-memory flag is flipped after either branch. Unlike the
                            // mark-read action, the list is not set back on the LiveData.
                            verse.hasFavorite = !verse.hasFavorite
                        }
                    }
                }
                mode.finish()
                return true
            }

            R.id.action_share -> {
                VersoFragment.logContentSelection(fragment, "ActionMode", "processaCompartilhamento")

                val selectedVerses = fragment.viewModel.versosFavoritos
                // An empty selection shares nothing but still finishes the mode.
                if (selectedVerses.isNotEmpty()) {
                    val params = Bundle()
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, "versiculo")
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share")
                    FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(FirebaseAnalytics.Event.SHARE, params)

                    val verseFirstSelected = selectedVerses[0]
                    // Here the book name is read from the first selected verse, and each verse
                    // number is followed by " - " before the text.
                    var verseToSend = verseFirstSelected.bookName + " Cap." + verseFirstSelected.chapter
                    for (verse in selectedVerses) {
                        verseToSend += " " + verse.verse + " - " + verse.text
                    }
                    // A single verse goes to the app's own share screen as the "texto" extra,
                    // without the app name and link. Several verses go to the system chooser as
                    // plain text with the app name and link appended.
                    if (selectedVerses.size == 1) {
                        val intent = Intent(fragment.requireContext(), ActivityCompartilharVerso::class.java)
                        intent.putExtra("texto", verseToSend)
                        fragment.startActivity(intent)
                    } else {
                        verseToSend = "$verseToSend *${fragment.getString(R.string.app_name)}* https://play.google.com/store/apps/details?id=com.example.app"
                        // Any exception while starting the chooser is logged to Crashlytics and
                        // reported to the user with a toast.
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.putExtra(Intent.EXTRA_TEXT, verseToSend)
                            intent.type = "text/plain"
                            fragment.startActivity(Intent.createChooser(intent, "CompartilharDB"))
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().log(e.toString())
                            Toast.makeText(fragment.requireContext(), R.string.error_compartilhamento_1, Toast.LENGTH_LONG).show()
                        }
                    }
                }
                mode.finish()
                return true
            }

            else -> {}
        }
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // Clears the fragment's reference to this mode, which has now ended.
        fragment.actionMode = null
        val recyclerView = fragment.binding.recycleviewVerses
        val adapter = recyclerView.adapter as VerseAdapter?
        if (adapter != null) {
            val visibleVerses = adapter.currentList
            // Pinned items are the ones marked as selected; each is unpinned and its row redrawn
            // with notifyItemChanged.
            val selectedVerses = visibleVerses.filter { obj -> obj.pinned }
            for (selected in selectedVerses) {
                // The position is found by equals in the adapter's current list before pinned is
                // changed on the item.
                val index = adapter.currentList.indexOf(selected)
                selected.pinned = false
                adapter.notifyItemChanged(index)
            }
        }
    }
}
