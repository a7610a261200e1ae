package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData Observer + FunctionAdapter wrapper — implements androidx.lifecycle.Observer
 * and kotlin.jvm.internal.FunctionAdapter, delegating onChanged to a Kotlin lambda (Function1).
 *
 * FunctionAdapter contract:
 *   - getFunctionDelegate() returns the wrapped Function1.
 *   - equals() is true iff the other object is also an Observer and FunctionAdapter wrapping
 *     an equal Function1.
 *   - hashCode() = function.hashCode().
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    /**
     * The function is stored only as a Function1; it is not checked for null, so a null
     * function fails in onChanged and hashCode.
     */
    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public void onChanged(Object obj) {
        // The value goes to the function as is, including null.
        this.function.invoke(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers around equal functions count as equal; hashCode uses the same function, so
        // equal wrappers share a hash.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }
}
