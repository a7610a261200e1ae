/*
 * Holds one component manager for the whole application and hands out the singleton component
 * through it, so every request made through the application gets the same component.
 */
package com.valtarix;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.SingletonComponentImpl;

/**
 * The application's Hilt base, as Hilt would generate it for App: the application
 * is the manager of the singleton component, which is made on first use. App has no injected
 * fields of its own.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // Hilt_App.this is the application, not the anonymous supplier; the module
                    // exposes it as the application context.
                    return new SingletonComponentImpl(
                            new ApplicationContextModule(Hilt_App.this));
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The manager calls the supplier only once and returns the same component on every later
        // call.
        return componentManager().generatedComponent();
    }
}
