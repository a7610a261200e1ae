package ui;

/**
 * Hilt's entry point for injecting DicionarioFragment (DicionarioFragment_GeneratedInjector). The
 * fragment component implements it; Hilt_DicionarioFragment casts its component to it before it
 * fills the fragment's fields.
 */
public interface DicionarioFragment_GeneratedInjector {
}
