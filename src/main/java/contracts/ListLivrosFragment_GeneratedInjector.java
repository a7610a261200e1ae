package contracts;

/**
 * Hilt's entry point for injecting ListLivrosFragment. The
 * fragment component implements it; Hilt_ListLivrosFragment casts its component to it before it
 * fills the fragment's fields.
 */
public interface ListLivrosFragment_GeneratedInjector {
}
