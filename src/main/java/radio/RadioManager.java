/*
 * Holds one connection to the radio service whose callbacks write the shared static service field.
 * The field is set when binding succeeds and cleared when the connection drops, so every reader
 * sees the same reference.
 */
package radio;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valtarix.ui.player.RadioService;

/**
 * Keeps the connection to the radio service. {@code service} is the bound service while the
 * connection lasts, and null otherwise.
 */
public final class RadioManager {
    public static RadioManager instance;
    public static RadioService service;

    public final Context context;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is cast to the service's local binder, so a binder of any other type
            // throws ClassCastException here.
            service = ((RadioService.LocalBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public RadioManager(Context context) {
        this.context = context;
    }
}
