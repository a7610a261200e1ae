package app.callbacks;

/**
 * Implemented by the quiz screen, the host the result dialog needs.
 */
public interface GameCallback {
}
