package app.ui.listeners;

/**
 * Hilt's entry point for injecting ListaTemasFragment. The
 * fragment component implements it; Hilt_ListaTemasFragment casts its component to it before it
 * fills the fragment's fields.
 */
public interface ListaTemasFragment_GeneratedInjector {
}
