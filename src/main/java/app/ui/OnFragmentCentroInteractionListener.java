/*
 * Declares the one call the home screen's cards make to their host.
 */
package app.ui;

/**
 * Host of the home screen (FragmentCentro): each card asks it to open a screen by tag.
 */
public interface OnFragmentCentroInteractionListener {
    void openFragment(String id);
}
