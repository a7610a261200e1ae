/*
 * A coroutine body with a single step: it resolves the singleton PreferenceRepository from the app
 * component, so that object is built on whatever dispatcher launches it. create makes a fresh copy
 * tied to a new continuation, and invoke runs that copy. invokeSuspend does the work and returns
 * Unit without ever suspending.
 */
package startup;

import di.AppModule;
import di.SingletonComponentImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's start-up work, which App.onCreate launches on the IO dispatcher: it makes the
 * singleton PreferenceRepository, whose preferences file is then read off the main thread before
 * the first screen asks for it.
 */
public final class StartupBlock extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AppModule module;

    public StartupBlock(AppModule module, Continuation continuation) {
        super(2, continuation);
        this.module = module;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupBlock(this.module, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((StartupBlock) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resume is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        SingletonComponentImpl component = this.module.component();
        // The returned repository is dropped, because only the side effect of building it counts
        // here.
        component.preferenceRepositoryProvider.get();
        return Unit.INSTANCE;
    }
}
