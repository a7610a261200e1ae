package ui;

/**
 * Hilt's entry point for injecting FragmentRadio (FragmentRadio_GeneratedInjector). The fragment
 * component implements it; Hilt_FragmentRadio casts its component to it before it fills the
 * fragment's fields.
 */
public interface FragmentRadio_GeneratedInjector {
}
