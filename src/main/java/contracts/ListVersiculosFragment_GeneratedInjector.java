package contracts;

/**
 * Hilt's entry point for injecting ListVersiculosFragment
 *. The fragment component implements it;
 * Hilt_ListVersiculosFragment casts its component to it before it fills the fragment's fields.
 */
public interface ListVersiculosFragment_GeneratedInjector {
}
