/*
 * Passes a Task success result straight to a Kotlin Function1. Every index value takes the same
 * path. The constructor takes an AppUpdateInfoHandler and stores it as a Function1, so that class
 * must implement Function1 for the assignment to compile.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final int index;
    public final Function1 callback;

    public SuccessCallbackAdapter(int index, AppUpdateInfoHandler callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The result is forwarded untyped, and the callback is responsible for casting it.
                this.callback.invoke(result);
                break;

            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(result);
        }
    }
}
