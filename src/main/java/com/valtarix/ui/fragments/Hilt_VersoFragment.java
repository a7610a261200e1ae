/*
 * Base class that connects VersoFragment to Hilt, setting its verse DAO, preference repository and
 * book DAO when it attaches. Attaching first builds a ContextWrapper around the host context and
 * then calls injectFields. injectFields creates the FragmentComponentManager on first use and
 * reads each dependency from the singleton component reached through FragmentComponentImpl.
 * Context lookups, layout inflation and the default ViewModel factory all pass through Hilt so
 * they see the same component.
 */
package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contracts.VersoFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import di.SingletonComponentImpl;
import di.FragmentComponentImpl;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VersoFragment extends Fragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * True once injectFields has started, which keeps the three fields from being assigned a
     * second time by later attaches.
     */
    public boolean injected = false;
    /**
     * Decides whether getContext still returns the wrapper after the host context is lost; set
     * only when the wrapper is first built.
     */
    public boolean disableGetContextFix = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field lets callers skip the lock
        // after the FragmentComponentManager is published.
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
     * Creates the wrapper on the first call only, reading the host context twice: once to wrap it
     * and once to check the fix flag.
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
        // A re-attach is allowed only if the activity behind the existing wrapper is this same
        // activity; otherwise an IllegalStateException is raised.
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
     * Fields are set in this order: verse DAO, then preference repository through its provider,
     * then book DAO, all from the same singleton component.
     */
    public final void injectFields() {
        if (!injected) {
            injected = true;
            VersoFragment_GeneratedInjector injector = (VersoFragment_GeneratedInjector) generatedComponent();
            VersoFragment fragment = (VersoFragment) this;
            SingletonComponentImpl component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.verseRepositorySqlite = SingletonComponentImpl.verseDao(component);
            fragment.preferenceRepository = component.preferenceRepositoryProvider.get();
            fragment.bookRepositorySqlite = SingletonComponentImpl.bookDao(component);
        }
    }

    public final Context getContext() {
        // Null comes back only for a missing host context with the fix enabled; otherwise the
        // caller always gets componentContext.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a cloned inflater bound to a fresh ContextWrapper around the original
        // inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the fragment's default ViewModel factory through Hilt from the one Fragment
        // provides.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
