/*
 * Holds the fixed station table and pairs it with a kind. Each instance gets its own copy of the
 * array in items, typed as Object, which must be cast back to RadioStation[] to be read.
 */
package data;

import com.valtarix.R;

import radio.RadioStation;

/**
 * The radio stations the app ships. {@code items} holds them in list order.
 */
public final class RadioData {
    public static final RadioStation[] STATIONS = {
            new RadioStation("Rádio Louvor", "https://radio.example.com/louvor", R.drawable.ic_radio),
            new RadioStation("Rádio Palavra", "https://radio.example.com/palavra", R.drawable.ic_radio),
            new RadioStation("Rádio Hinos", "https://radio.example.com/hinos", R.drawable.ic_radio),
            new RadioStation("Rádio Família", "https://radio.example.com/familia", R.drawable.ic_radio),
    };

    public final int kind;
    public final Object items;

    public RadioData(int kind) {
        this.kind = kind;
        // The clone is shallow: the array is new, but the stations are shared.
        this.items = STATIONS.clone();
    }
}
