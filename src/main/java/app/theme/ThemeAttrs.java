/*
 * Holds one static array of twelve attribute ids, set at class load: three framework attributes
 * followed by nine literal values.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attrIds;
    static {
        attrIds = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130969053, 2130969054, 2130969055, 2130969062,
                2130969063, 2130969223, 2130969547, 2130969624, 2130969635};
    }
}
