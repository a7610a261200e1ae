/*
 * Routes clicks to one of four behaviours chosen by kind, reading its inputs from three untyped
 * slots (first, second, third) whose meaning depends on kind. Kind 0 opens the annotation dialog
 * for a verse. Kind 1 shares a verse as plain text through a chooser. Kind 2 flips the stored
 * book-list layout and refreshes the list. Any other kind expands or collapses a dictionary entry.
 * The slots are only cast inside onClick, so objects that don't match the kind fail on the first
 * click with a ClassCastException, not at construction.
 */
package app.notes.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.model.Dictionary
import app.model.Verse
import app.ui.adapters.DictionaryAdapter
import app.ui.adapters.DictionaryViewHolder
import app.ui.listeners.VersoListAdapter
import app.ui.listeners.VersoViewHolder
import com.valtarix.R
import com.valtarix.ui.anotacao.DialogFragmentAnotacao
import com.valtarix.ui.anotacao.FragmentAnotacao
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment
import com.valtarix.ui.fragments.ListLivrosFragment

class ClickHandler: View.OnClickListener {

    /**
     * Values 0, 1 and 2 each pick a fixed branch; every other value falls through to the
     * dictionary branch.
     */
    val kind: Int
    /**
     * The type each slot holds is fixed only by the casts in the branch that kind selects; for
     * example, kind 2 expects SharedPreferences in first.
     */
    val second: Any?
    val third: Any?
    val first: Any?

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The verse may be null, in which case the click does nothing, but second and
                // third are still cast first and must have the right types.
                val verso = first as Verse?
                val adapter = second as AnotacaoAdapter
                val holder = third as AnotacaoViewHolder
                if (verso != null) {
                    // The row's current adapter position goes to the dialog as "index", and the
                    // verse goes in as "verso".
                    val bindingAdapterPosition = holder.bindingAdapterPosition
                    // The adapter's listener must be a FragmentAnotacao; it becomes the dialog's
                    // target fragment and supplies the fragment manager.
                    val anotacaoFragment = adapter.listener as FragmentAnotacao
                    val dialog = DialogFragmentAnotacao()
                    val bundle = Bundle()
                    bundle.putSerializable("verso", verso)
                    bundle.putInt("index", bindingAdapterPosition)
                    dialog.arguments = bundle
                    dialog.setTargetFragment(anotacaoFragment, 0)
                    dialog.show(anotacaoFragment.parentFragmentManager, "dialog_anotacao")
                }
            }
            1 -> {
                val holder = second as VersoViewHolder
                val verso = first as Verse
                val adapter = third as VersoListAdapter
                // The reference comes from the view's tag, which must already hold a String when
                // the click happens.
                val referencia = view.tag as String
                val appName = holder.itemView.context.getString(R.string.app_name)
                // Joins the parts with spaces and puts an asterisk before the app name; text "A",
                // reference "B 1:1" and app name "X" give "A B 1:1 *X" followed by the store link.
                val textoDoCompatilhamento = verso.text.toString() + " " + referencia + " *" + appName +
                        " https://play.google.com/store/apps/details?id=com.valtarix"
                // The adapter's fragment must be a ListaTemasVersiculosFragment; it provides the
                // context for the toast and the activity that launches the chooser.
                val listaFragment = adapter.fragment as ListaTemasVersiculosFragment
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, textoDoCompatilhamento)
                sendIntent.type = "text/plain"
                Toast.makeText(listaFragment.requireContext(), "Compartilhando vers\u00edculo aguarde", Toast.LENGTH_LONG).show()
                val activity = listaFragment.requireActivity()
                val chooser = Intent.createChooser(sendIntent, "CompartilharDB")
                // The activity itself starts the chooser, so the result comes back to the activity
                // with request code 100.
                activity.startActivityForResult(chooser, 100)
            }
            2 -> {
                val preferences = first as SharedPreferences
                val livrosFragment = second as ListLivrosFragment
                val todosLivros = third as List<Any?>
                // Switches the book list between its two layouts
                val layout = preferences.getInt("layout_lista_livros", 1)
                val editor = preferences.edit()
                // Only 1 and 2 are swapped. A missing key reads as 1 and becomes 2. Any other
                // stored value is left as it is, but the list is still refreshed.
                if (layout != 1) {
                    if (layout == 2) {
                        editor.putInt("layout_lista_livros", 1)
                    }
                } else {
                    editor.putInt("layout_lista_livros", 2)
                }
                // apply() updates the in-memory preferences at once, so setBookList reads the new
                // value.
                editor.apply()
                livrosFragment.setBookList(preferences, ArrayList(todosLivros))
            }
            else -> {
                val holder = first as DictionaryViewHolder
                val adapter = second as DictionaryAdapter
                val dicionario = third as Dictionary
                // The tag holds the entry of the clicked row, while third holds the entry given at
                // construction.
                val clicked = view.tag as Dictionary
                if (clicked.marked) {
                    holder.contentText.visibility = View.GONE
                    holder.shareButton.visibility = View.GONE
                    clicked.marked = false
                } else {
                    // Expanding happens only when the clicked word equals the bound entry's word;
                    // otherwise the method returns before changing any view or the list.
                    // Collapsing has no such check.
                    if (clicked.word != dicionario.word) {
                        return
                    }
                    holder.contentText.visibility = View.VISIBLE
                    holder.shareButton.visibility = View.VISIBLE
                    clicked.marked = true
                }
                // clicked must be in filteredEntries. Otherwise indexOf gives -1 and the assignment
                // throws.
                val indexOf = adapter.filteredEntries.indexOf(clicked)
                // Puts clicked back at the first index whose element equals it.
                adapter.filteredEntries[indexOf] = clicked
            }
        }
    }

    /**
     * For kind 1, the holder is stored in second, the verse in first and the adapter in
     * third.
     */
    constructor(holder: VersoViewHolder, verso: Verse, adapter: VersoListAdapter) {
        kind = 1
        this.second = holder
        this.first = verso
        this.third = adapter
    }

    /**
     * Argument order maps to first, second, third, not to the declared field
     * order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Nothing checks that kind matches the objects passed in; a mismatch shows up only when
        // onClick runs.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
