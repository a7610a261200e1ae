/*
 * Click handler that binds one psalm number to the fragment whose host should be told of it.
 */
package psalm;

import android.view.View;

import com.valtarix.ui.salmododia.FragmentSalmoDoDia;

/**
 * The psalm of the day's "Amém" button: tells the fragment's host that psalm psalmNumber was read.
 */
public final class SalmoClickListener implements View.OnClickListener {
    public final FragmentSalmoDoDia fragment;
    public final int psalmNumber;

    public SalmoClickListener(FragmentSalmoDoDia fragment, int psalmNumber) {
        this.fragment = fragment;
        this.psalmNumber = psalmNumber;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so a host attached after this handler was made still
        // receives the call. With no host, the click is ignored.
        OnFragmentSalmoDoDiaInteractionListener listener = fragment.listener;
        if (listener != null) {
            listener.onSalmoDoDiaAmem(psalmNumber);
        }
    }
}
