package subscription;

/**
 * Hilt's entry point for injecting AssinaturaActivity. The
 * activity component implements it; InjectableActivity casts its component to it before it fills
 * the activity's fields.
 */
public interface AssinaturaActivity_GeneratedInjector {
}
