/*
 * Carries an intent together with a TaskCompletionSource whose task can be completed or awaited
 * for that request.
 */
package ma;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Each request pairs its intent with its own completion source, created with the request.
 */
public final class BindRequest {
    public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    public final Intent intent;

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
