package random;

import java.util.Random;

/**
 * The random source the share screen draws its background from.
 */
public final class ImageRandomizer {

    public static final ImageRandomizer source = new ImageRandomizer();

    private final Random random = new Random();

    private ImageRandomizer() {
    }

    public final Random getRandom() {
        return random;
    }
}
