package app.ui.listeners

import app.model.Category
import app.model.Verse
import com.valtarix.ui.categorias.ListaTemasFragment
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment

/**
 * The topics of the topics screen, one per subject, in stored order.
 */
internal fun fetchCategories(fragment: ListaTemasFragment): List<Category> =
    fragment.themeRepository.listSubjects().filterIsInstance<Category>()

/**
 * The verses of one topic's passage (book, chapter, first to last verse) in the given version.
 */
internal fun searchVersesInCategory(fragment: ListaTemasVersiculosFragment, category: Category, version: String): List<Verse> =
    fragment.verseRepository.findVersesInRange(
        category.bookId, category.chapterNumber, category.verseNumber, category.finalVerse, version
    ).filterIsInstance<Verse>()
