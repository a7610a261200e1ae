package settings;

/**
 * Hilt's entry point for injecting ConfigAct. The activity component
 * implements it; InjectableActivity casts its component to it before it fills the activity's
 * fields.
 */
public interface ConfigAct_GeneratedInjector {
}
