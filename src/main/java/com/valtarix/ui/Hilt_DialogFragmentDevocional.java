/*
 * Attaches a dependency-injection component to a dialog fragment and gives it a context bound to
 * that component. A FragmentComponentManager is built lazily under a lock. The first onAttach
 * wraps the base context once, records the get-context flag and sets the injected flag.
 * getContext, onGetLayoutInflater and the ViewModel factory then all hand out objects that rely on
 * that state.
 */
package com.valtarix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injectors.DialogFragmentDevocional_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DialogFragmentDevocional extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set only by initComponentContext and never cleared in this class, so it survives a detach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock means two threads that both saw null still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call does anything; disableGetContextFix keeps what that call found in the base
     * context.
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
        // The local copy is read before initComponentContext, so on the first attach it is null
        // and the check passes. If the fragment was wrapped for activity A and is now attached to
        // B, findActivity returns A and checkState throws.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // This flag limits the block to one run per instance, even if both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentDevocional_GeneratedInjector injector = (DialogFragmentDevocional_GeneratedInjector) generatedComponent();
            DialogFragmentDevocional fragment = (DialogFragmentDevocional) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context wrapped with this fragment instead of the
        // host inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentDevocional_GeneratedInjector injector = (DialogFragmentDevocional_GeneratedInjector) generatedComponent();
            DialogFragmentDevocional fragment = (DialogFragmentDevocional) this;
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
         // Null only when there is no base context and the first init did not set disableGetContextFix;
         // otherwise the wrapped context is created if needed.
         if (super.getContext() == null && !disableGetContextFix) {
           // After a detach the base context is null, so with the flag false this returns null.
           // With the flag true, the wrapper from the first attach comes back, because
           // initComponentContext does nothing once componentContext is set.
           return null;
         } else {
           initComponentContext();
           return componentContext;
         }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed along with this fragment, and
        // DefaultViewModelFactories returns the factory actually used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
