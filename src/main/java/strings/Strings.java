package strings;

/**
 * String helper: a builder holding a string, a number and a string.
 */
public final class Strings {

    private Strings() {
    }

    public static StringBuilder builderOf(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
