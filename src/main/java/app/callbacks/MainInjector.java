package app.callbacks;

/**
 * Hilt's entry point for injecting ActivityMain (ActivityMain_GeneratedInjector). The activity
 * component implements it; InjectableActivity casts its component to it before it fills the
 * activity's fields.
 */
public interface MainInjector {
}
