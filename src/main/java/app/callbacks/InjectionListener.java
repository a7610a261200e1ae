/*
 * Connects the activity's context-available callback to injection. onContextAvailable ignores both
 * kind and the context it receives, and calls injectIfNeeded on the activity given at
 * construction. It therefore fires at the point the activity makes its context available.
 */
package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The listener that InjectableActivity adds in its constructor, as Hilt's generated activity
 * bases do: when the activity's context becomes available (in onCreate, before the fragments are
 * restored) it injects the activity. The kind was the number of the Hilt_ base it belonged to
 * (the activity's variant + 1); every kind does the same.
 */
public final class InjectionListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public final int kind;

    public InjectionListener(InjectableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
