package app.callbacks;

import app.lambda.ObserverLambda;

/**
 * Wraps a callback as a lifecycle observer and forwards each value it gets to that callback.
 */
public final class FunctionObserver implements androidx.lifecycle.h0_2, me.f_2 {
    public final le.l_2 callback;

    public FunctionObserver(ObserverLambda callback) {
        this.callback = callback;
    }

    public final le.l_2 a() {
        return callback;
    }

    public final void b(Object e) {
        callback.invoke(e);
    }

    /**
     * Equality and hashCode depend only on the wrapped callback. An object counts as equal only if
     * it implements both interfaces.
     */
    public boolean equals(Object e) {
        boolean equal;
        if (e instanceof androidx.lifecycle.h0_2 && e instanceof me.f_2) {
            le.l_2 otherCallback = ((me.f_2) e).a();
            equal = k7.a_2.a(callback, otherCallback);
        } else {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        return callback.hashCode();
    }
}
