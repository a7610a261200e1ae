/*
 * Adds Hilt injection to a plain Fragment. Attaching prepares a context wrapper for this fragment,
 * then a one-time injection reads the verse and note DAOs from the singleton component into the
 * FragmentAnotacao subclass. Both onAttach overrides share those two steps, in that order.
 * getContext, onGetLayoutInflater and the ViewModel factory all route through this fragment's Hilt
 * setup.
 */
package com.valtarix.ui.anotacao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.notes.ui.FragmentAnotacao_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FragmentAnotacao extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; no other state here is locked.
     */
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first attach and is not cleared, so a re-attached instance keeps the
     * DAOs it already holds.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the recheck inside componentLock guarantee that at most one
        // FragmentComponentManager is published to all threads.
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
     * This is idempotent. The first call fixes both the wrapper and disableGetContextFix from the
     * base context current at that moment.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (injected) return;

        FragmentAnotacao fragmentAnotacao = (FragmentAnotacao) this;
        injected = true;
        FragmentAnotacao_GeneratedInjector generatedComponent = (FragmentAnotacao_GeneratedInjector) generatedComponent();
        // Both DAOs are taken from the one singleton component reached through the fragment
        // component.
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) generatedComponent).singletonComponent;
        fragmentAnotacao.verseRepositorySqlite = SingletonComponentImpl.verseDao(singletonComponent);
        fragmentAnotacao.noteRepositorySqlite = SingletonComponentImpl.noteDao(singletonComponent);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        boolean sameActivity = true;
        // On the first attach componentContext is still null and the check passes; a second attach
        // to a different Activity fails checkState with IllegalStateException.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning rather than reusing the inflater leaves the superclass inflater as it is, while
        // views inflated through the clone get a context wrapping this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public final void onAttach(Context context) {
        // Runs for every attach. With an Activity host the framework also routes through
        // onAttach(Activity), and the injected flag stops the DAOs from being fetched twice.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the fix flag is false; otherwise it makes sure the
        // wrapper exists and returns it in place of the bare host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories, whose result becomes this
        // fragment's default ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
