/*
 * Base class that connects ListLivrosFragment to Hilt's fragment component and fills its book DAO
 * field when the fragment attaches. On the first attach it wraps the host context in a
 * ContextWrapper. Through a lazily built FragmentComponentManager it then gets the generated
 * component, casts it to FragmentComponentImpl and takes the DAO from that component's singleton
 * component. getContext, the layout inflater and the default ViewModel factory are all routed
 * through Hilt's managers, and the injected flag makes injection happen at most once per instance.
 */
package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contracts.ListLivrosFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import di.SingletonComponentImpl;
import di.FragmentComponentImpl;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ListLivrosFragment extends Fragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Set to true before the DAO is assigned, so a second attach through either onAttach overload
     * does not inject again.
     */
    public boolean injected = false;
    /**
     * Taken from the host context when the wrapper is built; when true, getContext returns the
     * wrapper even after the host context has gone.
     */
    public boolean disableGetContextFix = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The manager is volatile and is created under componentLock, so
        // concurrent callers share one FragmentComponentManager and see it fully built.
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
     * Builds the wrapper and reads the flag only while componentContext is null, so later calls,
     * including those from getContext, reuse the first wrapper.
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
        // Fails if this fragment was already wrapped for a different activity, because the
        // existing wrapper and the injected DAO belong to that first host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt"
                        + " Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // The DAO comes from the singleton component held inside the fragment component, not
            // from the fragment component itself.
            ListLivrosFragment_GeneratedInjector injector = (ListLivrosFragment_GeneratedInjector) generatedComponent();
            ((ListLivrosFragment) this).bookRepositorySqlite = SingletonComponentImpl.bookDao(
                    ((FragmentComponentImpl) injector).singletonComponent);
        }
    }

    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ListLivrosFragment_GeneratedInjector injector = (ListLivrosFragment_GeneratedInjector) generatedComponent();
            ((ListLivrosFragment) this).bookRepositorySqlite = SingletonComponentImpl.bookDao(
                    ((FragmentComponentImpl) injector).singletonComponent);
        }
    }

    public final Context getContext() {
        // When the host context is null and the fix is enabled, this returns null as a detached
        // fragment would; otherwise it returns the lazily built wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a clone of the inflater bound to a fresh
        // ContextWrapper, not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built on top of the factory that Fragment would have
        // returned.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
