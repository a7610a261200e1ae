/*
 * Adds Hilt injection to a DialogFragment. Each attach first prepares a context wrapper tied to
 * this fragment. It then resolves the fragment component once and copies the preferences
 * repository from that component's singleton component into the DialogFragmentAnotacao subclass.
 * getContext returns that wrapper, and onGetLayoutInflater wraps inflation in the same way.
 */
package com.valtarix.ui.anotacao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.notes.ui.DialogFragmentAnotacao_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_DialogFragmentAnotacao extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Wraps the base context present at attach time; null until the first initComponentContext
     * call and not replaced by later calls.
     */
    public ContextWrapper componentContext;
    /**
     * Built lazily by generatedComponent; volatile so the unlocked first null check sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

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
     * Builds the wrapper only once. It and disableGetContextFix both come from the same base context,
     * so later calls change nothing.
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

        // The cast requires this object to be a DialogFragmentAnotacao; any other subclass fails
        // here with ClassCastException.
        DialogFragmentAnotacao dialogFragmentAnotacao = (DialogFragmentAnotacao) this;
        // Set before the component lookup, so if the lookup throws, a later attach does not retry
        // it.
        injected = true;
        DialogFragmentAnotacao_GeneratedInjector generatedComponent = (DialogFragmentAnotacao_GeneratedInjector) generatedComponent();
        dialogFragmentAnotacao.preferencesRepository = ((FragmentComponentImpl) generatedComponent).singletonComponent.preferenceRepositoryProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must point at the same Activity. For example,
        // attaching to activity A and later to activity B makes checkState throw
        // IllegalStateException.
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
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public void onAttach(Context context) {
        // The framework's onAttach(Context) also calls onAttach(Activity) when the host is an
        // Activity, so both overrides can run for one attach; the idempotent helpers turn the
        // second pass into a no-op.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Before any initComponentContext call the flag is false, so a detached fragment returns
        // null here; once the flag is true, the wrapper is returned even while detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
