/*
 * Wraps the given ExecutorService in field a, and each runnable given to a(Runnable) goes to a's
 * execute. It also keeps a Handler bound to the main thread's looper.
 */
package e3;

import android.os.Handler;
import android.os.Looper;

import c3.o_2;

import java.util.concurrent.ExecutorService;

import m0.g_2;

import ve.n0_2;

public final class b_2 implements a_2 {

    public final o_2 a;
    public final n0_2 b;

    public final Handler c = new Handler(Looper.getMainLooper());
    public final g_2 d = new g_2(this, 1);

    public b_2(final ExecutorService service) {
        super();
        this.a = new o_2(service);
        this.b = new n0_2(a);
    }

    public final void a(final Runnable runnable) {
        a.execute(runnable);
    }


}
