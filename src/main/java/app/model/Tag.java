/*
 * Immutable pair of a tag string and its value.
 */
package app.model;

public final class Tag {

    public final String tag;
    public final String value;

    public Tag(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }

}
