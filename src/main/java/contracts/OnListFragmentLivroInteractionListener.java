/*
 * Callback that the book list's host implements; openBook receives the chosen book and a boolean
 * flag.
 */
package contracts;

import app.model.Book;

/**
 * Host of the book list (ListLivrosFragment, BookAdapter): opens a book's chapters.
 */
public interface OnListFragmentLivroInteractionListener {
    void openBook(Book livro, boolean abreFragmentoVersos);
}
