package temas;

/**
 * Host of the topics list (ListaTemasFragment). The row click reads it back as that fragment.
 */
public interface TopicsListener {
}
