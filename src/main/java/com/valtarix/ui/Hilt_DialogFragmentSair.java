/*
 * Gives a dialog fragment a lazily built component and a wrapped context, and fills its
 * repositorioPreferences field from the singleton component on the first attach. Either onAttach
 * overload wraps the context first and then calls injectFragment. The injected flag makes repeated
 * attaches skip the assignment, and the context and flag set there are what getContext and the
 * inflater override later use.
 */
package com.valtarix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injectors.DialogFragmentSair_GeneratedInjector;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DialogFragmentSair extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first initComponentContext call and kept afterwards, so both getContext and
     * the reattach check read this same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile with double-checked locking, so one manager is built per instance even under
     * concurrent calls.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * disableGetContextFix is fixed by the first call and is not updated by later attaches.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this method, and the injected flag makes only the first call do
     * the assignment.
     */
    public final void injectFragment() {
        // repositorioPreferences is assigned only here, once per instance, so it stays unset until
        // the first onAttach.
        if (!injected) {
            injected = true;
            // generatedComponent() must return a FragmentComponentImpl, or the cast below throws.
            DialogFragmentSair_GeneratedInjector injector = (DialogFragmentSair_GeneratedInjector) generatedComponent();
            ((DialogFragmentSair) this).repositorioPreferences =
                    ((FragmentComponentImpl) injector).singletonComponent.preferenceRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On the first attach the copied wrapper is null and the check passes. Later, the
        // wrapper's activity must be the one passed in, or checkState throws.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // The context is wrapped before injection runs, so componentContext is already set when
        // the component is first used.
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater wraps the super inflater with this fragment, so inflated views
        // resolve through the fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // This overload repeats the same steps without the activity check; the shared flag
        // prevents a second injection.
        injectFragment();
    }

    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
         // Null only when there is no base context and the disableGetContextFix flag is unset.
         if (super.getContext() == null && !disableGetContextFix) {
           // Otherwise the kept wrapper is returned, even after a detach, provided the flag was
           // true when first recorded.
           return null;
         } else {
           initComponentContext();
           return componentContext;
         }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories together with this
        // fragment, and whatever factory that returns is used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
