/*
 * Shows a list of radio stations and a small player bar whose play button follows the playback
 * status of RadioService. onCreateView binds the layout's views, and onViewCreated fills them with
 * the last station heard (read from default SharedPreferences), the station list and the click
 * listeners. Between onStart and onStop the fragment is registered on the default EventBus.
 * onResume binds the service through the shared RadioManager and reposts the service's current
 * status, so onEvent redraws the button at once. onDestroy unbinds that connection.
 */
package com.valtarix.ui.fragments;

import adapter.RadioAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.valtarix.R;
import com.valtarix.ui.player.RadioService;
import com.google.firebase.analytics.FirebaseAnalytics;

import data.RadioData;

import com.valtarix.databinding.FragmentRadioBinding;

import app.notes.ui.ButtonClickHandler;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

import android.content.ContextWrapper;

import radio.RadioManager;
import radio.RadioStation;

import androidx.viewbinding.ViewBindings;

import app.ui.RadioClickListener;

import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentRadio extends Hilt_FragmentRadio {
    public static final int INITIAL_INDEX = 0;
    public String lastRadio;
    public RadioStation station;
    public RadioManager radioManager;
    public SharedPreferences sharedPref;

    /**
     * Null until onCreateView finds every required view. getBinding returns it without a check, so
     * onViewCreated and onEvent rely on the view having been created.
     */
    public FragmentRadioBinding binding;

    public final FragmentRadioBinding getBinding() {
        return  binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio, container, false);
        // missingId is set to each view's id just before that view is looked up, so when a lookup
        // returns null it names that view. For example, if listview and name are found but
        // playTrigger is not, the exception names R.id.playTrigger.
        int missingId = R.id.listview;
        ListView listview = ViewBindings.findChildViewById(view, R.id.listview);
        if (listview != null) {
            missingId = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, R.id.name);
            if (name != null) {
                missingId = R.id.playTrigger;
                ImageButton playTrigger = ViewBindings.findChildViewById(view, R.id.playTrigger);
                if (playTrigger != null) {
                    missingId = R.id.sub_player;
                    RelativeLayout subPlayer = ViewBindings.findChildViewById(view, R.id.sub_player);
                    if (subPlayer != null) {
                        missingId = R.id.txtUltimaRadio;
                        TextView txtUltimaRadio = ViewBindings.findChildViewById(view, R.id.txtUltimaRadio);
                        if (txtUltimaRadio != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            this.binding = new FragmentRadioBinding((ConstraintLayout) view, listview, name, playTrigger,
                                    subPlayer, txtUltimaRadio);
                            return getBinding().getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Context.unbindService throws IllegalArgumentException when the connection is not bound.
        // That case is printed and destruction goes on.
        try {
            RadioManager manager = this.radioManager;
            ServiceConnection connection = manager.connection;
            manager.context.unbindService(connection);
        } catch(IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, since it changes the view, and receives every String posted on the
     * default bus while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(String statusPlayback) {
        if (Intrinsics.areEqual(statusPlayback, RadioService.LOADING)) {
            // When no station was saved, the user property is set to the default text "null".
            final String ultimaRadioOuvida = sharedPref.getString("ULTIMA_RADIO_OUVIDA", "null");
            FirebaseAnalytics.getInstance(this.requireContext()).setUserProperty("ultima_radio_tocada", ultimaRadioOuvida);
        } else if (Intrinsics.areEqual(statusPlayback, RadioService.ERROR)) {
            Toast.makeText(this.requireContext(), R.string.no_stream, Toast.LENGTH_SHORT).show();
        }

        // Set for every event, LOADING and ERROR included. Only PLAYING shows the pause icon; any
        // other status shows play.
        getBinding().playTrigger.setImageResource(Intrinsics.areEqual(statusPlayback, RadioService.PLAYING) ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Context context = getContext();
        // RadioManager.instance is built once, from the context of whichever fragment resumes
        // first, and later resumes reuse it.
        if (RadioManager.instance == null) {
            RadioManager.instance = new RadioManager((ContextWrapper) context);
        }
        RadioManager manager = RadioManager.instance;
        this.radioManager = manager;
        // Connect to service
        if (manager != null) {
            Context managerContext = manager.context;
            // The service is bound again on each resume, and BIND_AUTO_CREATE creates it when it
            // does not exist.
            managerContext.bindService(new Intent(managerContext, RadioService.class), manager.connection, Context.BIND_AUTO_CREATE);
            // When a service already exists, its current status is posted on the EventBus on every
            // resume, not only when the status changes.
            if (RadioManager.service != null) {
                // onStart runs before onResume, so this fragment is already registered and its own
                // onEvent receives the status.
                EventBus.getDefault().post(RadioManager.service.status);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events reach onEvent only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before onStart registers the fragment, so sharedPref is ready when onEvent
        // first reads it.
        this.sharedPref = PreferenceManager.getDefaultSharedPreferences(this.requireContext());

        // With the default "", an absent key leads to the prompt text. A stored value X is shown
        // as "Ultima Rádio Tocada: X".
        final String ultimaRadioOuvida = sharedPref.getString("ULTIMA_RADIO_OUVIDA", "");
        if (ultimaRadioOuvida != null) {
            if (!ultimaRadioOuvida.isEmpty()) {
                final TextView textView = getBinding().txtUltimaRadio;
                textView.setText(String.format("Ultima Rádio Tocada: %s", Arrays.copyOf(new Object[]{ultimaRadioOuvida}, 1)));
            } else {
                getBinding().txtUltimaRadio.setText("Toque em uma rádio para escutar");
            }
        }

        RadioData radioData = new RadioData(28);
        ListView listView = getBinding().listview;
        FragmentActivity activity = this.getActivity();
        ArrayList list = new ArrayList<>();
        RadioStation[] stations = (RadioStation[]) radioData.items;
        // Each station is copied into a new RadioStation, so the adapter holds its own objects
        // rather than the RadioData items. items must hold RadioStation elements, or the cast
        // throws ClassCastException.
        for (RadioStation item : stations) {
            list.add(new RadioStation(item.name, item.url, item.image));
        }
        listView.setAdapter(new RadioAdapter(activity, list));
        // Item clicks go to RadioClickListener and the play button to ButtonClickHandler, and both
        // receive this fragment.
        getBinding().listview.setOnItemClickListener(new RadioClickListener(this));
        getBinding().playTrigger.setOnClickListener(new ButtonClickHandler(this, 3));
    }
}
