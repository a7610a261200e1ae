/*
 * Tests the radio fragment against a local HttpServer started for each test: one path serves the
 * bundled ukulele.wav as audio/wav, the other answers 404. Setup points the first two entries of
 * the static RadioData.STATIONS at those paths and gives Robolectric the service's binder, so
 * binding RadioService reaches a real instance. Teardown copies the shipped stations back, clears
 * the static RadioManager fields and unregisters the fragment from EventBus, so no state carries
 * into the next test. Playback state is read from the play button's icon resource and from
 * RadioManager.service.status.
 */
package com.valtarix.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;
import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.fragments.FragmentRadio;
import com.valtarix.ui.player.RadioService;

import data.RadioData;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import radio.RadioManager;
import radio.RadioStation;

/**
 * F5, the radio: the station list, playing and stopping a station through the service, the last
 * station, and the error toast. The stations are pointed at a server this test starts here.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    /**
     * JUnit builds a new instance for each test, so this copy is taken before setup overwrites the
     * array and teardown can restore it.
     */
    private final RadioStation[] shipped = RadioData.STATIONS.clone();
    private HttpServer server;
    /**
     * Kept so teardown can unregister the fragment from EventBus.
     */
    private FragmentRadio opened;

    @Before
    public void streamsAndService() throws Exception {
        // The relative path is resolved from the directory the tests run in.
        byte[] sound = Files.readAllBytes(Paths.get("src/main/res/raw/ukulele.wav"));
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/louvor", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            // The length header is the exact size of the sound, so the player can read the whole
            // body.
            exchange.sendResponseHeaders(200, sound.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(sound);
            }
        });
        server.createContext("/fora", exchange -> {
            // A length of -1 sends the 404 with no body at all.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The base address uses the port actually chosen, which differs on each run.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        RadioData.STATIONS[0] = new RadioStation("Rádio Teste", base + "/louvor", R.drawable.ic_radio);
        RadioData.STATIONS[1] = new RadioStation("Rádio Fora do Ar", base + "/fora", R.drawable.ic_radio);

        // Robolectric binds services only to a binder handed to it.
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), RadioService.class);
        // Any bind with this intent is answered with this component name and the service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(RuntimeEnvironment.getApplication(), RadioService.class), service.onBind(bind));
    }

    @After
    public void stop() {
        // The fragment is unregistered only when it still is registered, as a test may end without
        // it being registered.
        if (opened != null && EventBus.getDefault().isRegistered(opened)) {
            EventBus.getDefault().unregister(opened);
        }
        // The entries are copied back into the same static array, which other code reads directly.
        System.arraycopy(shipped, 0, RadioData.STATIONS, 0, shipped.length);
        // Both static RadioManager fields are cleared so the next test builds its own manager and
        // service.
        RadioManager.instance = null;
        RadioManager.service = null;
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    private FragmentRadio openRadio(ActivityMain main) {
        MainScreen.pick(main, R.id.nav_radio);
        FragmentRadio radio = (FragmentRadio) main.getSupportFragmentManager()
                .findFragmentById(main.binding.appBarMain.contentmain.frameContainerTopo.getId());
        assertNotNull(radio);
        assertEquals(View.VISIBLE, main.binding.appBarMain.contentmain.frameContainerTopo.getVisibility());
        opened = radio;
        return radio;
    }

    private static void tap(ListView list, int position) {
        // performItemClick needs a row view, so one is built from the adapter for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static int icon(ImageButton button) {
        // The icon is identified by the resource id the drawable was created from.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fromTheDrawerAStationPlaysAndTheButtonStopsAndReplaysIt() throws Exception {
        ActivityMain main = MainScreen.start();
        FragmentRadio radio = openRadio(main);
        ListView list = radio.getBinding().listview;
        assertEquals(RadioData.STATIONS.length, list.getAdapter().getCount());
        // With no last station saved the prompt to tap a station is shown.
        assertEquals("Toque em uma rádio para escutar", radio.getBinding().txtUltimaRadio.getText().toString());

        tap(list, 0);
        assertEquals("Rádio Teste", radio.getBinding().name.getText().toString());
        assertEquals(View.VISIBLE, radio.getBinding().subPlayer.getVisibility());
        // The pause icon shows the station is playing; playing saves its name under
        // ULTIMA_RADIO_OUVIDA.
        MainScreen.idleUntil(() -> icon(radio.getBinding().playTrigger) == R.drawable.ic_pause);
        assertEquals("Rádio Teste", PreferenceManager.getDefaultSharedPreferences(main).getString("ULTIMA_RADIO_OUVIDA", ""));

        radio.getBinding().playTrigger.performClick();
        // Tapping while playing stops it: the play icon returns and the service status is STOPPED.
        MainScreen.idleUntil(() -> icon(radio.getBinding().playTrigger) == R.drawable.ic_play);
        assertEquals(RadioService.STOPPED, RadioManager.service.status);

        // The button plays the last station again.
        radio.getBinding().playTrigger.performClick();
        MainScreen.idleUntil(() -> icon(radio.getBinding().playTrigger) == R.drawable.ic_pause);
    }

    @Test
    public void aStationOffTheAirShowsTheErrorToast() throws Exception {
        ActivityMain main = MainScreen.start();
        FragmentRadio radio = openRadio(main);
        // Station 1 gets a 404, so the service reaches ERROR, the no_stream toast shows and the
        // button keeps its play icon.
        tap(radio.getBinding().listview, 1);
        MainScreen.idleUntil(() -> RadioService.ERROR.equals(RadioManager.service.status));
        assertEquals(main.getString(R.string.no_stream), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_play, icon(radio.getBinding().playTrigger));
    }

    @Test
    public void theLastStationIsShownWhenTheRadioOpens() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ULTIMA_RADIO_OUVIDA", "Rádio Teste").commit();
        FragmentRadio radio = openRadio(MainScreen.start());
        assertEquals("Ultima Rádio Tocada: Rádio Teste", radio.getBinding().txtUltimaRadio.getText().toString());
    }
}
