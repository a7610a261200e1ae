package ma;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Each request pairs its intent with its own completion source, created with the request.
 */
public final class c0_2 {
    public final TaskCompletionSource b = new TaskCompletionSource();
    public final Intent a;

    public c0_2(Intent intent) {
        this.a = intent;
    }
}
