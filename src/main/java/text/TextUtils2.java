package text;

/**
 * String helper: a builder that starts with the given text.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
