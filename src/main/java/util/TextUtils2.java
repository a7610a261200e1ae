package util;

/**
 * String helper of the models' toString: appends two strings to a builder and returns the text.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
