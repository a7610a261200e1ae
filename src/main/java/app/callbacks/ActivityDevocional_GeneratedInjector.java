package app.callbacks;

/**
 * Hilt's entry point for injecting ActivityDevocional. The
 * activity component implements it; InjectableActivity casts its component to it before it fills
 * the activity's fields.
 */
public interface ActivityDevocional_GeneratedInjector {
}
