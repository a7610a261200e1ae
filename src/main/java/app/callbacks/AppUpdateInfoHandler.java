/*
 * Takes the AppUpdateInfo from an app-update check as a one-argument Kotlin function. When the
 * info allows it, it starts the immediate update flow through ActivityMain's activityLauncher, so
 * the update result returns to that activity. invoke casts its argument and passes it to
 * handleUpdateInfo, which branches on mode. The same class therefore serves both the first check
 * for a new update and the resumption of one already started.
 */
package app.callbacks;

import com.valtarix.ui.ActivityMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The constructor's argument order sets the mode: (activity, manager) gives 0, (manager, activity)
 * gives 1.
 */
public final class AppUpdateInfoHandler extends Lambda implements Function1 {
    public final int mode;
    public final ActivityMain activity;
    public final AppUpdateManager appUpdateManager;

    public AppUpdateInfoHandler(ActivityMain activity, AppUpdateManager appUpdateManager) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.mode = 0;
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    public AppUpdateInfoHandler(AppUpdateManager appUpdateManager, ActivityMain activity) {
        super(1);
        this.mode = 1;
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
    }

    /**
     * Nothing is reported back: when the info meets neither condition, it is ignored.
     */
    public final void handleUpdateInfo(AppUpdateInfo result) {
        switch(this.mode) {
            case 0:
                // Mode 0 launches the flow only if an update is available and an immediate update is
                // allowed. Mode 1 launches for an update already in progress, without that check.
                if(result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                    appUpdateManager.startUpdateFlowForResult(result, activity.activityLauncher, options);
                }
                return;
            default:
                // A flow that the app already started is launched again with immediate options,
                // taking the user back to the update screen.
                if(result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    ActivityResultLauncher launcher = activity.activityLauncher;
                    AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                    appUpdateManager.startUpdateFlowForResult(result, launcher, options);

                }
        }
    }

    /**
     * The result must be an AppUpdateInfo or the cast throws. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing, because handleUpdateInfo does its own branching on
        // mode.
        switch(this.mode) {
            case 0:
                this.handleUpdateInfo(updateInfo);
                return unit;

            default:
                this.handleUpdateInfo(updateInfo);
                return unit;
        }
    }
}
