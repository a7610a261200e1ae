/*
 * Handles clicks for several screens through one listener, where the action code picks the
 * behavior and fixes how owner and payload are cast. Branches can open a topic's verses, a book, a
 * chapter or a verse, share a dictionary entry, jump to a search result, or run a wrapped snackbar
 * action and then dismiss the snackbar. The list branches take the clicked row from the holder's
 * bindingAdapterPosition and navigate through ActivityMain or through a fragment transaction into
 * the central container.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.model.Category
import app.model.Dictionary
import app.model.Verse
import app.notes.ui.CompositeHelper
import app.ui.adapters.BookAdapter
import app.ui.adapters.BookViewHolder
import app.ui.adapters.ChapterAdapter
import app.ui.adapters.ChapterViewHolder
import app.ui.adapters.DictionaryViewHolder
import app.ui.adapters.ItemAdapter
import app.ui.adapters.SearchResultViewHolder
import app.ui.adapters.VersoAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import com.valtarix.R
import com.valtarix.ui.ActivityMain
import com.valtarix.ui.categorias.ListaTemasFragment
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment
import com.valtarix.ui.fragments.ListLivrosFragment
import java.util.Locale
import temas.TopicViewHolder
import temas.TopicsAdapter

/**
 * owner and payload have no fixed type; the caller must pass the pair that matches the cast in its
 * action's branch, or onClick throws ClassCastException.
 */
class ViewClickHandler(
    private val action: Int,
    private val owner: Any,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val adapter = owner as TopicsAdapter
                val holder = payload as TopicViewHolder

                // The position is read at click time, so the row's current position in the adapter
                // is used rather than the position it was bound at.
                val category = adapter.categories[holder.bindingAdapterPosition] as Category
                val fragment = adapter.fragment as ListaTemasFragment

                val fragmentVerses = ListaTemasVersiculosFragment()
                val args = Bundle()
                // The category is passed as a Serializable under the key "assunto", so the verses
                // fragment has to read that same key.
                args.putSerializable("assunto", category)
                fragmentVerses.arguments = args

                // Save last selected theme
                val context = fragment.requireContext()
                val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                // Saves the categoryId under "ultimo_tema"; loadTopics scrolls to the row whose
                // categoryId equals the id it is given.
                editor.putInt("ultimo_tema", category.categoryId)
                editor.apply()

                val fragmentManager = fragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(
                    R.id.frame_container_centro, fragmentVerses
                )
                // Putting the replacement on the back stack lets Back return to the topic list.
                transaction.addToBackStack(null)
                transaction.commit()
            }
            1 -> {
                val prefs = owner as SharedPreferences
                val fragment = payload as ListLivrosFragment

                // If no book was saved, the id defaults to 0 and that id is looked up.
                val selectedBookId = prefs.getInt("livro_selecionado", 0)
                val book = fragment.bookRepositorySqlite.findById(selectedBookId)
                (fragment.listener!! as ActivityMain).openBook(book, true)
            }
            2 -> {
                val adapter = owner as ChapterAdapter
                val holder = payload as ChapterViewHolder

                val chapter = adapter.chapters[holder.bindingAdapterPosition]
                val activity = adapter.listener as ActivityMain
                activity.openChapter(chapter, false)
            }
            3 -> {
                val holder = owner as DictionaryViewHolder
                val context = payload as Context

                holder.shareAnimation.visibility = View.VISIBLE
                holder.shareAnimation.playAnimation()

                // The entry comes from the clicked view's tag, not from an adapter position, so
                // the view must have been tagged with a Dictionary when it was bound.
                val tag = view.tag as Dictionary
                val word = tag.word.uppercase(Locale.getDefault())
                val definition = tag.definition

                // trimIndent drops the blank first and last lines and the shared indentation, so
                // the word "luz" gives "LUZ", a newline, then the definition.
                val text = """
                $word
                $definition
                """.trimIndent()

                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                // If no app can take the share, the error is logged to Crashlytics instead of
                // crashing.
                try {
                    context.startActivity(
                        Intent.createChooser(
                            sendIntent,
                            "CompartilharDB"
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    FirebaseCrashlytics.getInstance().log("Erro ao compartilhar${e.message}")
                }
            }
            4 -> {
                val adapter = owner as BookAdapter
                val holder = payload as BookViewHolder

                val listener = adapter.listener
                // If the adapter has no listener, the click does nothing.
                if (listener != null) {
                    val item = adapter.livros[holder.bindingAdapterPosition]
                    val activity = listener as ActivityMain
                    activity.openBook(item, false)
                }
            }
            5 -> {
                val adapter = owner as VersoAdapter
                val holder = payload as SearchResultViewHolder

                val verse = (adapter.results as List<Verse>)[holder.bindingAdapterPosition]
                val prefs = PreferenceManager.getDefaultSharedPreferences(view.context)
                val editor = prefs.edit()

                // Stores book, chapter, book name and verse as the current selection before the
                // verse fragment is shown; "livro_selecionado" is the same key that action 1 reads
                // to reopen a book.
                editor.putInt("livro_selecionado", verse.book)
                editor.putInt("capitulo_selecionado", verse.chapter)
                editor.putString("nome_selecionado", verse.bookName)
                editor.putInt("verso_selecionado", verse.verse)
                editor.apply()

                val activity = adapter.versos as ActivityMain
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val fragment = CompositeHelper.newVersoFragment(verse)

                val frameId = R.id.frame_container_centro
                transaction.replace(frameId, fragment)
                // This back stack entry is named "versos", while the entry in action 0 has no
                // name.
                transaction.addToBackStack("versos")
                transaction.commit()
            }
            6 -> {
                val adapter = owner as ItemAdapter
                val holder = payload as ChapterViewHolder

                val item = adapter.items[holder.bindingAdapterPosition]
                val activity = adapter.extra as ActivityMain
                activity.openVerse(item as Verse)
            }
            else -> {
                // Every action code outside 0 to 6 lands here, so any unknown code is treated as a
                // snackbar action.
                val snackbar = owner as Snackbar
                val listener = payload as View.OnClickListener

                // The wrapped listener runs first and `dismiss()` always follows, unless that
                // listener throws.
                listener.onClick(view)

                snackbar.dismiss()
            }
        }
    }
}
