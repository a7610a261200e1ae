/*
 * Handles two buttons on the devotional screen. Action 0 logs a share event to Firebase Analytics
 * and opens the verse-share screen with the current message text in the "texto" extra. Any other
 * action notifies the ad controller and then finishes the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtarix.ui.ActivityCompartilharVerso;
import com.valtarix.ui.ActivityDevocional;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DevocionalClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityDevocional activity;

    public DevocionalClickListener(ActivityDevocional activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        Bundle bundle;
        Intent intent;
        switch (action) {
            case 0:
                // The text is read from the on-screen message view, so the share always carries
                // whichever day is currently displayed.
                CharSequence leituraTxt = activity.binding.txtMensagem.getText();
                bundle = new Bundle();
                bundle.putString("item_id", "devocional");
                bundle.putString("content_type", "share");
                FirebaseAnalytics.getInstance(activity).logEvent("share", bundle);
                intent = new Intent(activity, ActivityCompartilharVerso.class);
                intent.putExtra("texto", leituraTxt);
                activity.startActivity(intent);
                return;
            default:
                activity.getAdController().onClose();
                activity.finish();
        }
    }
}
