package util;

/**
 * String helper: a string followed by a number.
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
