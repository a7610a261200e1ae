package verso;

/**
 * Host of the verse screen (VersoFragment). Callers reach the host's members through
 * ActivityMain itself.
 */
public interface OnFragmentVersoInteractionListener {
}
