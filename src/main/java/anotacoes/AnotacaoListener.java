package anotacoes;

/**
 * Host of the notes list rows (FragmentAnotacao). A row click reads it back as that fragment to
 * open the note dialog on it.
 */
public interface AnotacaoListener {
}
