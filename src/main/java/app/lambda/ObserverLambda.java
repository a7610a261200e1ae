package app.lambda;

import kotlin.jvm.functions.Function1;

/**
 * A callback that a FunctionObserver hands each LiveData value to.
 */
public interface ObserverLambda extends Function1<Object, Object> {
}
