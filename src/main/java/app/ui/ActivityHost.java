package app.ui;

/**
 * Host of the advanced search (BuscaAvancadaFragment). Callers reach the host's members through
 * ActivityMain itself.
 */
public interface ActivityHost {
}
