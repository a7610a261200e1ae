/*
 * Callback the psalm-of-the-day screen uses to hand the number of the finished psalm back to its
 * host.
 */
package psalm;

/**
 * Host of the psalm of the day (FragmentSalmoDoDia). The "Amém" button reports the psalm just
 * read; the host then leaves the psalm screen, as the devotional's "Amém" closes its screen.
 */
public interface OnFragmentSalmoDoDiaInteractionListener {
    void onSalmoDoDiaAmem(int salmo);
}
