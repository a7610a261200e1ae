package injectors;

/**
 * Hilt's entry point for injecting DialogFragmentDevocional
 * (DialogFragmentDevocional_GeneratedInjector). The fragment component implements it;
 * Hilt_DialogFragmentDevocional casts its component to it before it fills the fragment's fields.
 */
public interface DialogFragmentDevocional_GeneratedInjector {
}
