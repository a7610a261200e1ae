/*
 * Forwards a station's url and name to the service held in RadioManager.service; while that field
 * is null, the call does nothing.
 */
package com.valtarix.ui.player;

import radio.RadioManager;
import radio.RadioStation;

/**
 * Plays a station through the bound radio service: a station that is playing stops, any other
 * starts.
 */
public final class RadioPlayer {

    private RadioPlayer() {
    }

    public static void play(String url, RadioStation station) {
        RadioService service = RadioManager.service;
        if (service != null) {
            service.playOrStop(url, station.name);
        }
    }
}
