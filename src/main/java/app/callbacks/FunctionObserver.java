/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, handing each changed value
 * straight to it. Equality and hash code come from the wrapped function, so two wrappers around
 * the same function compare equal.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.lambda.ObserverLambda;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(ObserverLambda callback) {
        this.callback = callback;
    }

    public final Function getFunctionDelegate() {
        return callback;
    }

    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    public boolean equals(Object other) {
        boolean equal;
        // Any other Observer that also exposes a function delegate can compare equal, not just
        // this class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function otherCallback = ((FunctionAdapter) other).getFunctionDelegate();
            equal = Intrinsics.areEqual(callback, otherCallback);
        } else {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        return callback.hashCode();
    }
}
