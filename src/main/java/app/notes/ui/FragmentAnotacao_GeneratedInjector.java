package app.notes.ui;

/**
 * Hilt's entry point for injecting FragmentAnotacao. The
 * fragment component implements it; Hilt_FragmentAnotacao casts its component to it before it fills
 * the fragment's fields.
 */
public interface FragmentAnotacao_GeneratedInjector {
}
