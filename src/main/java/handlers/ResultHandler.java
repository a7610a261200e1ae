/*
 * Reacts to the result of a notification-permission request launched from the devotional screen.
 */
package handlers;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.valtarix.ui.ActivityDevocional;

import notifications.DevocionalNotifier;

/**
 * Answer to the devotional's notification-permission request (kind 2): once granted, the
 * notification channel is created, the daily notifications are scheduled and the screen's
 * "enable notifications" line is hidden, as on versions that need no permission.
 */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final Object owner;
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // A denial or a null result leaves everything unchanged; Boolean.TRUE.equals avoids
        // unboxing a null.
        if (!Boolean.TRUE.equals(granted)) {
            return;
        }
        // owner must be an ActivityDevocional; any other type throws ClassCastException here.
        ActivityDevocional activity = (ActivityDevocional) owner;
        activity.binding.txtAtivarNotificacao.setVisibility(View.GONE);
        // The channel is created before the alarms are scheduled, so it exists before the first
        // notification is posted.
        new DevocionalNotifier(activity).createChannel();
        new DevocionalNotifier(activity).schedule();
    }
}
