package ui;

/**
 * Hilt's entry point for injecting FavoritoFragment (FavoritoFragment_GeneratedInjector). The
 * fragment component implements it; Hilt_FavoritoFragment casts its component to it before it fills
 * the fragment's fields.
 */
public interface FavoritoFragment_GeneratedInjector {
}
