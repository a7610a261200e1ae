/*
 * A hand-written suspend lambda. The coroutine builder calls invoke, which creates a fresh copy
 * bound to the new continuation and runs its single step. invokeSuspend never suspends, so the
 * body finishes in one call and returns Unit.
 */
package app.callbacks;

import com.google.android.gms.ads.MobileAds;
import com.valtarix.ui.ActivityDevocional;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Started in the devotional screen's lifecycle scope: sets up the ads SDK for the screen's banner,
 * as the main screen does at its start.
 */
public final class DevotionalCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ActivityDevocional activity;

    public DevotionalCoroutine(ActivityDevocional activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DevotionalCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DevotionalCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before any work is done.
        ResultKt.throwOnFailure(result);
        // The null listener means no completion callback is run.
        MobileAds.initialize(activity, null);
        return Unit.INSTANCE;
    }
}
