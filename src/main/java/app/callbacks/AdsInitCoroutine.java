package app.callbacks;

import com.valtarix.ui.ActivityMain;
import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AdsInitCoroutine extends SuspendLambda implements Function2 {
    public final ActivityMain activity;

    public AdsInitCoroutine(ActivityMain activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object continuation)
    {
        // Builds a fresh instance per call, so each run gets its own continuation. invokeSuspend
        // never suspends, so Unit is returned directly.
        AdsInitCoroutine initCoroutine = (AdsInitCoroutine) this.create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        initCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new AdsInitCoroutine(this.activity, continuation));
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(result);

        AdsInitListener listener = new AdsInitListener();
        MobileAds.initialize(this.activity, listener);
        // Ad audio plays at 0.1 on a 0 to 1 scale, a tenth of the app volume.
        MobileAds.setAppVolume(0.1F);

        return Unit.INSTANCE;
    }
}
