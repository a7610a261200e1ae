/*
 * One call from the chapter list to its host: the chapter plus the selecionando flag.
 */
package app.ui;

import app.model.Chapter;

/**
 * Host of the chapter list (ListCapituloFragment, ChapterAdapter): opens a chapter's verses.
 */
public interface OnFragmentInteractionListener {
    void openChapter(Chapter capitulo, boolean selecionando);
}
