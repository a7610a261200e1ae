/*
 * An immutable holder for one station. All three fields are set once, in the constructor.
 */
package radio;

/**
 * A radio station of the list: its name, its stream address and the image shown in its row.
 */
public final class RadioStation {
    public final String name;
    public final String url;
    public final int image;

    public RadioStation(String name, String url, int image) {
        this.name = name;
        this.url = url;
        this.image = image;
    }
}
