package ui;

/**
 * Hilt's entry point for injecting ListCapituloFragment (ListCapituloFragment_GeneratedInjector).
 * The fragment component implements it; Hilt_ListCapituloFragment casts its component to it before
 * it fills the fragment's fields.
 */
public interface ListCapituloFragment_GeneratedInjector {
}
