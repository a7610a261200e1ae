package com.valtarix;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import di.AppModule;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import startup.StartupBlock;

public final class App extends Hilt_App {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Day unless the reader chose night with the verse screen's "Dia / Noite" (saved as "tema"),
        // so the DayNight theme does not follow the system's dark mode.
        AppCompatDelegate.setDefaultNightMode("Noite".equals(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("tema", "Dia")) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        final Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The module holds the application context, not an Activity context, so it can outlive any
        // single screen.
        final AppModule module = new AppModule(applicationContext);
        // The startup block is launched on the io dispatcher instead of running inline in
        // onCreate.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StartupBlock(module, null));
    }
}
