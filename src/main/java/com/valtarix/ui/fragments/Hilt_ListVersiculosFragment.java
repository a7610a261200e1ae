/*
 * Base class that connects ListVersiculosFragment to Hilt and fills its book DAO, verse DAO and
 * preference repository once it attaches. Both onAttach overloads build the component
 * ContextWrapper first and then call injectFields. injectFields gets the generated component
 * through the lazily created FragmentComponentManager and reads all three dependencies from the
 * singleton component inside FragmentComponentImpl. getContext, the layout inflater and the
 * default ViewModel factory are routed through Hilt so later lookups share the same context
 * wrapper and component.
 */
package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contracts.ListVersiculosFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import di.SingletonComponentImpl;
import di.FragmentComponentImpl;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ListVersiculosFragment extends Fragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields, so the three fields are assigned once even when both attach overloads
     * run.
     */
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper after the host context is gone; it is read
     * once, when the wrapper is built.
     */
    public boolean disableGetContextFix = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // The volatile check with a second check under componentLock means only one
        // FragmentComponentManager is ever stored, even with concurrent first calls.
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
     * Only the first call with no wrapper does any work; the wrapper and the fix flag then stay
     * fixed for the fragment's life.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects an attach to an activity other than the one behind the existing wrapper, since
        // the wrapper and the injected fields were made for that first host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt"
                        + " Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    /**
     * The flag is set before any field is written, so a repeated call returns at once even if the
     * first one is still running.
     */
    public final void injectFields() {
        if (!injected) {
            injected = true;
            ListVersiculosFragment_GeneratedInjector injector = (ListVersiculosFragment_GeneratedInjector) generatedComponent();
            ListVersiculosFragment fragment = (ListVersiculosFragment) this;
            SingletonComponentImpl component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.bookRepositorySqlite = SingletonComponentImpl.bookDao(component);
            fragment.verseRepositorySqlite = SingletonComponentImpl.verseDao(component);
            // Unlike the two DAOs, the preference repository is fetched through a provider held on
            // the singleton component.
            fragment.preferenceRepository = component.preferenceRepositoryProvider.get();
        }
    }

    public final Context getContext() {
        // Gives null only when the host context is null and the fix is active; in every other case
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new ContextWrapper, so inflated views carry the wrapper
        // instead of the host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the plain Fragment factory to Hilt's DefaultViewModelFactories, which returns the
        // factory this fragment uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
