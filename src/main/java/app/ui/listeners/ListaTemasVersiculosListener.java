package app.ui.listeners;

/**
 * Host of the topic verses list (ListaTemasVersiculosFragment). The share click reads it back as
 * that fragment.
 */
public interface ListaTemasVersiculosListener {
}
