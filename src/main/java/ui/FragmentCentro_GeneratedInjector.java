package ui;

/**
 * Hilt's entry point for injecting FragmentCentro (FragmentCentro_GeneratedInjector). The fragment
 * component implements it; Hilt_FragmentCentro casts its component to it before it fills the
 * fragment's fields.
 */
public interface FragmentCentro_GeneratedInjector {
}
