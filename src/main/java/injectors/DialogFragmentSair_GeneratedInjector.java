package injectors;

/**
 * Hilt's entry point for injecting DialogFragmentSair (DialogFragmentSair_GeneratedInjector). The
 * fragment component implements it; Hilt_DialogFragmentSair casts its component to it before it
 * fills the fragment's fields.
 */
public interface DialogFragmentSair_GeneratedInjector {
}
