package k7;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null checks and Hilt's state check under the name some Hilt_ bases and
 * fragments call them by; each member hands on to kotlin.jvm.internal.Intrinsics or to
 * dagger.hilt.internal.Preconditions.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
