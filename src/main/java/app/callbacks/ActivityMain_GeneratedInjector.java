package app.callbacks;

/**
 * Hilt's entry point for injecting ActivityMain. The activity
 * component implements it; InjectableActivity casts its component to it before it fills the
 * activity's fields.
 */
public interface ActivityMain_GeneratedInjector {
}
