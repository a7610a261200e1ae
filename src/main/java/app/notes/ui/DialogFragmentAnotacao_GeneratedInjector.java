package app.notes.ui;

/**
 * Hilt's entry point for injecting DialogFragmentAnotacao
 *. The fragment component implements it;
 * Hilt_DialogFragmentAnotacao casts its component to it before it fills the fragment's fields.
 */
public interface DialogFragmentAnotacao_GeneratedInjector {
}
