package psalm;

/**
 * Hilt's entry point for injecting FragmentSalmoDoDia. The
 * fragment component implements it; Hilt_FragmentSalmoDoDia casts its component to it before it
 * fills the fragment's fields.
 */
public interface FragmentSalmoDoDia_GeneratedInjector {
}
