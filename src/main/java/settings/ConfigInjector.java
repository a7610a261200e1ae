package settings;

/**
 * Hilt's entry point for injecting ConfigAct (ConfigAct_GeneratedInjector). The activity component
 * implements it; InjectableActivity casts its component to it before it fills the activity's
 * fields.
 */
public interface ConfigInjector {
}
