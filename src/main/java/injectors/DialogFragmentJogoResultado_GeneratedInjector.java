package injectors;

/**
 * Hilt's entry point for injecting DialogFragmentJogoResultado
 * (DialogFragmentJogoResultado_GeneratedInjector). The fragment component implements it;
 * Hilt_DialogFragmentJogoResultado casts its component to it before it fills the fragment's fields.
 */
public interface DialogFragmentJogoResultado_GeneratedInjector {
}
