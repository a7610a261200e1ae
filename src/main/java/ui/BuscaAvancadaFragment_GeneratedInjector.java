package ui;

/**
 * Hilt's entry point for injecting BuscaAvancadaFragment (BuscaAvancadaFragment_GeneratedInjector).
 * The fragment component implements it; Hilt_BuscaAvancadaFragment casts its component to it before
 * it fills the fragment's fields.
 */
public interface BuscaAvancadaFragment_GeneratedInjector {
}
