/*
 * Middle layer of the component tree. Its Builder makes one with the singleton component and a
 * SavedStateHandleHolder, and it creates a fresh ActivityComponentImpl builder whenever
 * hilt-android's ActivityComponentManager asks. getActivityRetainedLifecycle always returns the
 * one RetainedLifecycleImpl made with this component, so everything registered on it shares the
 * component's lifetime.
 */
package di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * The activity-retained component, as Hilt would generate it: it lives as long as an activity's
 * view models and builds the activity components for hilt-android's ActivityComponentManager.
 */
public final class ActivityRetainedComponentImpl
        implements GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final SingletonComponentImpl singletonComponent;

    public final SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Created with the component and never replaced; repeated calls return this same object.
     */
    private final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

    ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent,
            SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder, but all of them pass this same component, so every
        // activity component built from it shares its holder and retained lifecycle.
        return new ActivityComponentImpl.Builder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle;
    }

    /**
     * Made with the singleton component fixed; savedStateHandleHolder must be set before build.
     */
    static final class Builder implements ActivityRetainedComponentBuilder {

        private final SingletonComponentImpl singletonComponent;

        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Null is rejected here, and build checks again for a holder that was never set.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkNotNull(savedStateHandleHolder, "savedStateHandleHolder");
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }
}
