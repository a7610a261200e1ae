/*
 * Supplies a dialog fragment with a lazily created component manager and a context wrapped around
 * this fragment. Attach creates the wrapper and the flag on first use and guards against
 * reattaching to another activity. getContext and the inflater override read that state, so they
 * depend on attach having run or on the base context still being present.
 */
package com.valtarix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injectors.DialogFragmentJogoResultado_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DialogFragmentJogoResultado extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the first wrapper for the whole life of the instance, because nothing here resets it
     * to null.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This fast path skips the lock once the manager exists; the volatile field makes the
        // unlocked read valid.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call goes to the single manager, so every caller shares one component per fragment
        // instance.
        return componentManager.generatedComponent();
    }

    /**
     * Later calls keep the first context and the disableGetContextFix flag taken from it.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check compares the activity behind the earlier wrapper with the new one and passes
        // only on a first attach or on the same activity; a mismatch throws with the message
        // below.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // Once set, the flag is never cleared, so a second attach through either overload skips
        // this block.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentJogoResultado_GeneratedInjector injector = (DialogFragmentJogoResultado_GeneratedInjector) generatedComponent();
            DialogFragmentJogoResultado fragment = (DialogFragmentJogoResultado) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater, so layouts inflated for this dialog get
        // the fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentJogoResultado_GeneratedInjector injector = (DialogFragmentJogoResultado_GeneratedInjector) generatedComponent();
            DialogFragmentJogoResultado fragment = (DialogFragmentJogoResultado) this;
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
         // Returns the wrapped context whenever there is a base context or disableGetContextFix was
         // set earlier.
         if (super.getContext() == null && !disableGetContextFix) {
           // This returns null only when both conditions hold. For example, a detached fragment
           // whose flag was recorded as false yields null, but one recorded as true keeps
           // returning its old wrapper.
           return null;
         } else {
           initComponentContext();
           return componentContext;
         }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This wraps, rather than replaces, the factory the superclass would have used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
