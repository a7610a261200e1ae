package app.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch as the Java code calls it.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /**
     * CoroutineScope(dispatcher).launch { block }: the block runs on the dispatcher, in a scope of
     * its own that no screen cancels.
     */
    public static Job launch(CoroutineDispatcher dispatcher,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>
                    block) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * scope.launch(context) { block }, with Kotlin's default-argument mask: bit 1 set means the
     * context takes its default (none), bit 2 the start (DEFAULT), as the callers pass 3.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            int defaults) {
        CoroutineContext launchContext =
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
