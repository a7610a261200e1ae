/*
 * Fragments call these three methods on whichever activity hosts them.
 */
package host;

/**
 * What the hosted fragments ask of the main screen: its title and the radio panel.
 */
public interface FragmentHost {
    void hideRadio();

    void showRadio();

    void setToolbarTitle(String titulo);
}
