package app.callbacks;

import com.valtarix.ui.ActivityMain;

import app.core.Unit;
import app.functions.ResultCallback;
import app.lambdas.Lambda;
import app.result.ActivityResultLauncher;
import app.update.PurchaseFlow;
import app.update.PurchaseResult;
import app.update.Registry;

/**
 * The constructor's argument order sets the mode: (activity, flow) gives 0, (flow, activity) gives
 * 1.
 */
public final class PurchaseResultHandler extends Lambda implements ResultCallback {
    public final int mode;
    public final ActivityMain activity;
    public final PurchaseFlow resultHandler;

    public PurchaseResultHandler(ActivityMain activity, PurchaseFlow resultHandler) {
        super(1);
        this.mode = 0;
        this.activity = activity;
        this.resultHandler = resultHandler;
    }

    public PurchaseResultHandler(PurchaseFlow resultHandler, ActivityMain activity) {
        super(1);
        this.mode = 1;
        this.resultHandler = resultHandler;
        this.activity = activity;
    }

    public final void handlePurchaseUpdate(PurchaseResult result) {
        PurchaseFlow flow = this.resultHandler;
        ActivityMain owner = this.activity;
        switch(this.mode) {
            case 0:
                // Mode 0 launches the flow only for response code 2 when the registry lookup is
                // non-null. Mode 1 launches for code 3 without a lookup.
                if(result.responseCode == 2 && result.lookup(Registry.getInstance().build()) != null) {
                    int REQUEST_CODE = ActivityMain.REQUEST_CODE;
                    owner.getClass();
                    Registry filters = Registry.getInstance().build();
                    flow.getClass();
                    PurchaseFlow.launch(result, owner.activityLauncher, filters);
                }
                return;
            default:
                if(result.responseCode == 3) {
                    ActivityResultLauncher launcher = owner.activityLauncher;
                    Registry registry = Registry.getInstance().build();
                    flow.getClass();
                    PurchaseFlow.launch(result, launcher, registry);

                }
        }
    }

    /**
     * The result must be a PurchaseResult or the cast throws. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object result) {
        PurchaseResult purchaseResult = (PurchaseResult) result;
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
