package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf(...) as the Java code calls it.
 */
public final class ListHelper {

    private ListHelper() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
