/*
 * Wraps a context so start-up code can reach the application's singleton component; component()
 * goes through getApplicationContext(), so any activity or service context works.
 */
package di;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * App-wide start-up work's hold on the application: the application context, and through it the
 * singleton component with the shared database and preferences.
 */
public final class AppModule {

    public final Context appContext;

    public AppModule(Context appContext) {
        this.appContext = appContext;
    }

    public final SingletonComponentImpl component() {
        Object application = appContext.getApplicationContext();
        // The cast throws ClassCastException unless the application implements
        // GeneratedComponentManager and its component is a SingletonComponentImpl.
        return (SingletonComponentImpl) ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
