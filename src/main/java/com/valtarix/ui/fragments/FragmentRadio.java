package com.valtarix.ui.fragments;

import a0.f_2;

import adapter.RadioAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.f0_2;

import bg.e_2;
import bg.j_2;
import bg.l_2;
import bg.m_2;
import bg.n_2;

import com.valtarix.R;
import com.valtarix.ui.player.RadioService;
import com.google.firebase.analytics.FirebaseAnalytics;

import data.RadioData;

import databinding.FragmentRadioBinding;

import app.notes.ui.ClickHandler2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.ThreadMode;

import pc.i_2;

import radio.RadioManager;
import radio.RadioStation;

import t2.g0_2;

import u3.c0_2;

import app.ui.RadioClickListener;

import w1.u_2;

/**
 * Radio station list. It listens for playback status strings only between onStart and onStop. It
 * binds to RadioService on every resume and unbinds once in onDestroy.
 */
public final class FragmentRadio extends Hilt_FragmentRadio {
    public static final int INITIAL_INDEX = 0;
    public String lastRadio;
    public RadioStation station;
    public RadioManager serviceConnection;
    public SharedPreferences sharedPref;

    public FragmentRadioBinding _binding;

    public final FragmentRadioBinding getBinding() {
        return  _binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio, container, false);
        int missingId = R.id.listview;
        ListView listview = (ListView) g0_2.h(R.id.listview, view);
        if (listview != null) {
            missingId = R.id.name;
            TextView name = (TextView) g0_2.h(R.id.name, view);
            if (name != null) {
                missingId = R.id.playTrigger;
                ImageButton playTrigger = (ImageButton) g0_2.h(R.id.playTrigger, view);
                if (playTrigger != null) {
                    missingId = R.id.sub_player;
                    RelativeLayout subPlayer = (RelativeLayout) g0_2.h(R.id.sub_player, view);
                    if (subPlayer != null) {
                        missingId = R.id.txtUltimaRadio;
                        TextView txtUltimaRadio = (TextView) g0_2.h(R.id.txtUltimaRadio, view);
                        if (txtUltimaRadio != null) {
                            this._binding = new FragmentRadioBinding((ConstraintLayout) view, listview, name, playTrigger,
                                    subPlayer, txtUltimaRadio);
                            return (ConstraintLayout) getBinding().root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // unbindService throws IllegalArgumentException for a connection that is not bound. It is
        // caught and printed, so destroying the fragment in that state does not crash on it.
        try {
            RadioManager manager = this.serviceConnection;
            ServiceConnection connection = manager.connection;
            manager.context.unbindService(connection);
        } catch(IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    @j_2
    public final void onEvent(String statusPlayback) {
        if (k7.a_2.a(statusPlayback, "PlaybackStatus_LOADING")) {
            final String ultima_radio_ouvida = sharedPref.getString("ULTIMA_RADIO_OUVIDA", "null");
            FirebaseAnalytics.getInstance(this.requireContext()).a.zzO(null, "ultima_radio_tocada", ultima_radio_ouvida, false);
        } else if (k7.a_2.a(statusPlayback, "PlaybackStatus_ERROR")) {
            Toast.makeText(this.requireContext(), R.string.no_stream, Toast.LENGTH_SHORT).show();
        }

        ((ImageButton) getBinding().playTrigger).setImageResource(k7.a_2.a(statusPlayback, "PlaybackStatus_PLAYING") ? 2131231138 : 2131231139);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Context context = getContext();
        if (RadioManager.instance == null) {
            RadioManager.instance = new RadioManager((i_2) context);
        }
        RadioManager manager = RadioManager.instance;
        this.serviceConnection = manager;
        // Connect to service
        if (manager != null) {
            Context managerContext = manager.context;
            managerContext.bindService(new Intent(managerContext, RadioService.class), manager.connection, Context.BIND_AUTO_CREATE);
            // When a service already exists, its current status is handed to e_2.b().e on every
            // resume, not only when the status changes.
            if (RadioManager.service != null) {
                e_2.b().e(RadioManager.service.status);
            }
        }
    }

    @Override
    public final void onStart() {
        // The @j_2 methods of this class and its superclasses are collected once per class and
        // cached in m_2.a. Later starts only repeat the registration, which holds the shared
        // instance's lock.
        super.onStart();
        e_2 eventBus = e_2.b();
        ConcurrentHashMap methodCache = m_2.a;
        List subscriberMethods = (List) methodCache.get(FragmentRadio.class);
        if (subscriberMethods == null) {
            c0_2 findState = m_2.b();
            findState.g = FragmentRadio.class;
            findState.f = FragmentRadio.class;
            findState.a = false;
            findState.h = null;
            // Walks up the hierarchy and stops at the first class whose name starts with java.,
            // javax. or android. It also stops after one pass if the fallback below was used.
            while ((Class) findState.g != null) {
                f_2.r(findState.h);
                findState.h = null;
                Method[] declaredMethods;
                try {
                    declaredMethods = ((Class) findState.g).getDeclaredMethods();
                } catch (Throwable e) {
                    // getMethods already includes inherited public methods, so findState.a is set
                    // to skip the walk to superclasses.
                    declaredMethods = ((Class) findState.g).getMethods();
                    findState.a = true;
                }
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    int modifiers = method.getModifiers();
                    // Public, and neither static, bridge, abstract nor synthetic
                    if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        // Only single-parameter methods qualify. The parameter type is the event
                        // type, which is String for onEvent.
                        if (parameterTypes.length == 1) {
                            j_2 annotation = method.getAnnotation(j_2.class);
                            if (annotation != null) {
                                Class eventType = parameterTypes[0];
                                Map methodsByEventType = (Map) findState.c;
                                // A second method for an existing event type makes findState.a
                                // check both methods. The map entry is then replaced by findState,
                                // so the first method is checked only once.
                                Object existing = methodsByEventType.put(eventType, method);
                                boolean added;
                                if (existing == null) {
                                    added = true;
                                } else {
                                    if (existing instanceof Method) {
                                        if (!findState.a((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        methodsByEventType.put(eventType, findState);
                                    }
                                    added = findState.a(method, eventType);
                                }
                                if (added) {
                                    ThreadMode mode = annotation.threadMode();
                                    ((List) findState.b)
                                            .add(new l_2(method, eventType, mode, annotation.priority(),
                                            annotation.sticky()));
                                }
                            }
                        }
                    }
                }
                if (!findState.a) {
                    Class superclass = ((Class) findState.g).getSuperclass();
                    findState.g = superclass;
                    String name = superclass.getName();
                    if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")) {
                        continue;
                    }
                }
                // Clearing g ends the loop.
                findState.g = null;
            }
            ArrayList foundMethods = m_2.a(findState);
            subscriberMethods = foundMethods;
            // onEvent carries the annotation, so for this class the list is not empty. The
            // exception fires only if that annotation is removed.
            if (foundMethods.isEmpty()) {
                throw new f0_2("Subscriber " + String.valueOf(FragmentRadio.class)
                        + " and its super classes have no public methods with the @Subscribe annotation", 15);
            }
            // Cached only after the list is known to be non-empty.
            methodCache.put(FragmentRadio.class, subscriberMethods);
        }
        synchronized (eventBus) {
            for (l_2 subscriberMethod : (List<l_2>) subscriberMethods) {
                eventBus.i(this, subscriberMethod);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        e_2 eventBus = e_2.b();
        synchronized (eventBus) {
            List subscribedTypes = (List) eventBus.b.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = (List) eventBus.a.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            n_2 subscription = (n_2) subscriptions.get(i);
                            if (subscription.a == this) {
                                subscription.c = false;
                                // Stepping i and size back keeps the loop on the element that
                                // moved into slot i. Without this, the next subscription would be
                                // skipped.
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.b.remove(this);
            } else {
                Log.w("EventBus",
                        "Subscriber to unregister was not registered before: " + String.valueOf(FragmentRadio.class));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.sharedPref = u_2.a(this.requireContext());

        final String ultimaRadioOuvida = sharedPref.getString("ULTIMA_RADIO_OUVIDA", "");
        if (ultimaRadioOuvida != null) {
            // A missing or empty stored name shows the tap prompt. A name such as "Rádio A" shows
            // "Ultima Rádio Tocada: Rádio A".
            if (!ultimaRadioOuvida.isEmpty()) {
                final TextView textView = ((TextView) getBinding().txtUltimaRadio);
                textView.setText(String.format("Ultima Rádio Tocada: %s", Arrays.copyOf(new Object[]{ultimaRadioOuvida}, 1)));
            } else {
                ((TextView) getBinding().txtUltimaRadio).setText("Toque em uma rádio para escutar");
            }
        }

        RadioData radioData = new RadioData(28);
        ListView listView = (ListView) getBinding().listview;
        FragmentActivity activity = this.getActivity();
        ArrayList list = new ArrayList<>();
        RadioStation[] stations = (RadioStation[]) radioData.items;
        // Each station is rebuilt from its name, url and image, so the adapter holds new objects
        // rather than the ones in radioData.items.
        for (RadioStation item : stations) {
            list.add(new RadioStation(item.name, item.url, item.image));
        }
        listView.setAdapter(new RadioAdapter(activity, list));
        ((ListView) getBinding().listview).setOnItemClickListener(new RadioClickListener(this));
        ((ImageButton) getBinding().playTrigger).setOnClickListener(new ClickHandler2(this, 3));
    }
}
