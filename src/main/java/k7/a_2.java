package k7;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's parameter and null checks and Hilt's state check under the short names the
 * compiled code calls them by; each member hands on to kotlin.jvm.internal.Intrinsics or to
 * dagger.hilt.internal.Preconditions.
 */
public final class a_2 {

    private a_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void n(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void M(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Preconditions.checkState. */
    public static void t(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
