/*
 * Binder whose a method accepts a bind request and hands its intent to the service held in the
 * dispatcher's field p. The service's executor o runs a task given the intent and a
 * TaskCompletionSource, and the request's completion handling is attached to that source's task.
 */
package ma;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class b0_2 extends Binder {
    public static final int p;
    public final x4.q_2 o;

    static {
        p = 0;
    }

    public b0_2(x4.q_2 dispatcher) {
        this.o = dispatcher;
    }

    public final void a(BindRequest request) {
        // Requests from any uid other than this process's own are rejected with a
        // SecurityException.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intent = request.intent;
        g_2 service = (g_2) this.o.p;
        int ignored = g_2.t;
        service.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        i1.p_2 task = new i1.p_2(service, intent, taskCompletionSource, 16);
        service.o.execute(task);
        taskCompletionSource.getTask().addOnCompleteListener(new o.a_2(18), new i4.x(request, 2));
    }
}
