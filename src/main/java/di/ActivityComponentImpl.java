/*
 * Per-activity node of a hand-built Hilt component tree. ActivityRetainedComponentImpl's builder
 * creates it for one activity; it keeps the activity and the components above it, and it makes
 * builders for the fragment components and the view-model factory below it. Hilt's base classes
 * reach it through the interfaces it implements: the injector interfaces for each activity,
 * FragmentComponentBuilderEntryPoint and DefaultViewModelFactories.ActivityEntryPoint.
 */
package di;

import android.app.Activity;

import app.callbacks.ActivityCompartilhar_GeneratedInjector;
import app.callbacks.ActivityDevocional_GeneratedInjector;
import app.callbacks.JogoActvity_GeneratedInjector;
import app.callbacks.ActivityMain_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import settings.ConfigAct_GeneratedInjector;

import subscription.AssinaturaActivity_GeneratedInjector;

/**
 * The activity component, as Hilt would generate it: InjectableActivity reads its activity and
 * singletonComponent, and it builds the fragment components of the fragments the activity holds
 * and the Hilt view-model factory of the activity.
 */
public final class ActivityComponentImpl
        implements GeneratedComponent, ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        ActivityCompartilhar_GeneratedInjector, ActivityDevocional_GeneratedInjector, ActivityMain_GeneratedInjector, JogoActvity_GeneratedInjector,
        AssinaturaActivity_GeneratedInjector, ConfigAct_GeneratedInjector {

    public final Activity activity;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    ActivityComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder is made per call. Fragment components get this component as their parent,
        // plus the singleton component, but not the retained one.
        return new FragmentComponentImpl.Builder(singletonComponent, this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set names the view models the factory may build. Each call makes a fresh
        // ViewModelComponentImpl builder that is given only the singleton component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.keySet(),
                new ViewModelComponentImpl.Builder(singletonComponent));
    }

    /**
     * Made by ActivityRetainedComponentImpl with both parent components fixed; the activity must
     * be set before build.
     */
    static final class Builder implements ActivityComponentBuilder {

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private Activity activity;

        Builder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            // Null is rejected when set, and build checks again for an activity that was never
            // set, so a built component always has one.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkNotNull(activity, "activity");
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }
}
