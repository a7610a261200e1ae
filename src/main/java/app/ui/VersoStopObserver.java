/*
 * Finishes the verse fragment's open action mode when the observed lifecycle reaches onStop; the
 * other five lifecycle callbacks do nothing.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valtarix.ui.fragments.VersoFragment;

public final class VersoStopObserver implements DefaultLifecycleObserver{
    public final VersoFragment fragment;

    public VersoStopObserver(VersoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // A null action mode means none is open, so nothing is finished.
        if (fragment.actionMode != null) {
            fragment.actionMode.finish();
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }
}
