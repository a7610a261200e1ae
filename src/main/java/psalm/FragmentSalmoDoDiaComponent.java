package psalm;

/**
 * Hilt's entry point for injecting FragmentSalmoDoDia (FragmentSalmoDoDia_GeneratedInjector). The
 * fragment component implements it; Hilt_FragmentSalmoDoDia casts its component to it before it
 * fills the fragment's fields.
 */
public interface FragmentSalmoDoDiaComponent {
}
