package contracts;

/**
 * Hilt's entry point for injecting VersoFragment. The fragment
 * component implements it; Hilt_VersoFragment casts its component to it before it fills the
 * fragment's fields.
 */
public interface VersoFragment_GeneratedInjector {
}
