package app.callbacks;

import com.valtarix.ui.ActivityMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

/**
 * The constructor's argument order sets the mode: (activity, flow) gives 0, (flow, activity) gives
 * 1.
 */
public final class PurchaseResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final ActivityMain activity;
    public final AppUpdateManager resultHandler;

    public PurchaseResultHandler(ActivityMain activity, AppUpdateManager resultHandler) {
        super(1);
        this.mode = 0;
        this.activity = activity;
        this.resultHandler = resultHandler;
    }

    public PurchaseResultHandler(AppUpdateManager resultHandler, ActivityMain activity) {
        super(1);
        this.mode = 1;
        this.resultHandler = resultHandler;
        this.activity = activity;
    }

    public final void handlePurchaseUpdate(AppUpdateInfo result) {
        AppUpdateManager flow = this.resultHandler;
        ActivityMain owner = this.activity;
        switch(this.mode) {
            case 0:
                // Mode 0 launches the flow only for response code 2 when an immediate update is
                // allowed. Mode 1 launches for code 3 without that check.
                if(result.updateAvailability() == 2 && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    int REQUEST_CODE = ActivityMain.REQUEST_CODE;
                    owner.getClass();
                    AppUpdateOptions filters = AppUpdateOptions.defaultOptions(1);
                    flow.getClass();
                    flow.startUpdateFlowForResult(result, owner.activityLauncher, filters);
                }
                return;
            default:
                if(result.updateAvailability() == 3) {
                    ActivityResultLauncher launcher = owner.activityLauncher;
                    AppUpdateOptions registry = AppUpdateOptions.defaultOptions(1);
                    flow.getClass();
                    flow.startUpdateFlowForResult(result, launcher, registry);

                }
        }
    }

    /**
     * The result must be an AppUpdateInfo or the cast throws. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo purchaseResult = (AppUpdateInfo) result;
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            case 0:
                this.handlePurchaseUpdate(purchaseResult);
                return unit;

            default:
                this.handlePurchaseUpdate(purchaseResult);
                return unit;
        }
    }
}
