/*
 * Handles keyboard editor actions for four screens, chosen by kind, and casts the stored fragment
 * to that screen's type each time an action arrives. Kind 0 saves an annotation on Done. Kind 1
 * searches notes, and kind 3 and above search favorites; both then hide the keyboard. Kind 2
 * stores the search term, logs it to analytics, hides the keyboard and starts a verse search. The
 * handler returns true, consuming the action, only when the expected search action was handled.
 */
package app.notes.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.callbacks.VerseSearchTask
import app.util.KeyboardUtils
import com.valtarix.ui.anotacao.DialogFragmentAnotacao
import com.valtarix.ui.anotacao.FragmentAnotacao
import com.valtarix.ui.fragments.BuscaAvancadaFragment
import com.valtarix.ui.fragments.FavoritoFragment
import com.google.firebase.analytics.FirebaseAnalytics

class EditorActionHandler: TextView.OnEditorActionListener {

    val kind: Int
    val fragment: Fragment

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val anotacao = fragment as DialogFragmentAnotacao
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    anotacao.saveAnotacao()
                }
                // Returns false even after saving, so the TextView still runs its default Done
                // handling.
                false
            }
            1 -> {
                val anotacao = fragment as FragmentAnotacao
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Passes the fragment's own note repository into its search.
                    anotacao.searchNotes(anotacao.noteRepositorySqlite)
                    val inputMethodManager = anotacao.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            2 -> {
                val buscaFragment = fragment as BuscaAvancadaFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Takes the term from the fragment's binding rather than from the view
                    // parameter, and stores it under "ultima_busca" before the search starts.
                    val term = buscaFragment.binding.editPesquisar.text.toString()
                    buscaFragment.preferences.saveString("ultima_busca", term)
                    val bundle = Bundle()
                    bundle.putString("search_term", term)
                    // Logs a "search" event that carries the term under "search_term".
                    FirebaseAnalytics.getInstance(buscaFragment.requireContext()).logEvent("search", bundle)
                    val context = buscaFragment.requireContext()
                    KeyboardUtils.hideKeyboard(context, view)
                    // Every search creates a new task and stores it in searchTask before it runs,
                    // replacing the fragment's reference to any earlier task.
                    VerseSearchTask(buscaFragment).also { buscaFragment.searchTask = it }.execute()
                    true
                } else {
                    false
                }
            }
            else -> {
                // Kind 3 and every higher value land here.
                val favoritoFragment = fragment as FavoritoFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    favoritoFragment.search()
                    val context = favoritoFragment.requireContext()
                    KeyboardUtils.hideKeyboard(context, view)
                    true
                } else {
                    false
                }
            }
        }
    }

    constructor(fragment: Fragment, kind: Int) {
        this.kind = kind
        this.fragment = fragment
    }
}
