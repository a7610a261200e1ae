/*
 * Gives the psalm fragment its Hilt dependency injection: a lazily built component manager, a
 * wrapped context, and one-time field injection. Both onAttach overloads first create the
 * component context wrapper, then inject verseRepository and preferencesRepository into the
 * FragmentSalmoDoDia subclass. getContext and onGetLayoutInflater hand out the wrapped context in
 * place of the plain one, and the view model factory is wrapped so injected view models can be
 * created.
 */
package com.valtarix.ui.salmododia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import di.SingletonComponentImpl;
import di.FragmentComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import psalm.FragmentSalmoDoDia_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FragmentSalmoDoDia extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once, on the first call to initComponentContext. Later calls keep this first
     * wrapper.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read together with the wrapper from the same base context, so getContext decides with the
     * value that applied when the wrapper was made.
     */
    public boolean disableGetContextFix;
    /**
     * Ensures inject assigns the fields only once per instance, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field ensures that no thread sees a partly built
        // FragmentComponentManager, and only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must actually be a FragmentComponentImpl. Both repositories are taken
            // from its singleton component.
            final FragmentSalmoDoDia_GeneratedInjector component = (FragmentSalmoDoDia_GeneratedInjector) this.generatedComponent();
            final FragmentSalmoDoDia fragment = (FragmentSalmoDoDia) this;
            final SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) component).singletonComponent;
            fragment.verseRepository = SingletonComponentImpl.verseDao(singletonComponent);
            fragment.preferencesRepository = singletonComponent.preferenceRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // The fragment must not be re-attached to a different activity.
        final boolean sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context rather
        // than the plain activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as Fragment.getContext does. The exception is when the
        // disableGetContextFix flag was set when the wrapper was made.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, which is used as the fallback inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
