/*
 * Keeps VersoFragment's contextual action bar in step with the number of selected verses. It
 * reuses the fragment's actionMode field, so only one mode is open at a time.
 */
package app.lambda;

import androidx.appcompat.app.AppCompatActivity;

import com.valtarix.ui.fragments.VersoFragment;

import callbacks.CountListener;

/**
 * The verse screen's selection count: the first pinned verse starts the contextual action bar,
 * each later count retitles it, and a count of zero finishes it.
 */
public final class CountListenerLambda implements CountListener {
    public final VersoFragment fragment;

    public CountListenerLambda(VersoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invoke(Integer count) {
        if (count > 0) {
            if (fragment.actionMode == null) {
                fragment.actionMode = ((AppCompatActivity) fragment.requireActivity())
                        .startSupportActionMode(fragment.actionModeCallback);
            }
            // startSupportActionMode may return null, so the title is set only on a mode that
            // exists; a count of 3 gives the title "3".
            if (fragment.actionMode != null) {
                fragment.actionMode.setTitle(String.valueOf(count));
            }
        } else if (fragment.actionMode != null) {
            // A count of zero or below finishes an open mode; with no open mode, nothing happens.
            fragment.actionMode.finish();
        }
    }
}
