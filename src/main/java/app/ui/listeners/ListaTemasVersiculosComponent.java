package app.ui.listeners;

/**
 * Hilt's entry point for injecting ListaTemasVersiculosFragment
 * (ListaTemasVersiculosFragment_GeneratedInjector). The fragment component implements it;
 * Hilt_ListaTemasVersiculosFragment casts its component to it before it fills the fragment's
 * fields.
 */
public interface ListaTemasVersiculosComponent {
}
