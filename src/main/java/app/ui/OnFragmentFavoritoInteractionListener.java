package app.ui;

/**
 * Host of the favourites list (FavoritoFragment). Callers reach the host's members through
 * ActivityMain itself.
 */
public interface OnFragmentFavoritoInteractionListener {
}
