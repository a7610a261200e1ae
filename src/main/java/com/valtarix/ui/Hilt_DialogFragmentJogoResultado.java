package com.valtarix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import d9.b1_2;

import injectors.DialogFragmentJogoResultado_GeneratedInjector;

import k7.a_2;

import pc.g_2;
import pc.i_2;

import rc.b_2;

public abstract class Hilt_DialogFragmentJogoResultado extends DialogFragment implements b_2 {
    public i_2 componentContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked creation: the volatile field makes a lock-free read safe, and the lock
        // ensures only one instance is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Later calls keep the first context and the isHiltContext flag taken from it.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new i_2(super.getContext(), this);
            isHiltContext = b1_2.m(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentContext = this.componentContext;
        // Reads the previously stored context, so the first attach passes and a reattach must use
        // the same activity.
        a_2.t(componentContext == null
                        || g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // Both onAttach overloads run this block; the flag limits it to the first one.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentJogoResultado_GeneratedInjector injector = (DialogFragmentJogoResultado_GeneratedInjector) b();
            DialogFragmentJogoResultado fragment = (DialogFragmentJogoResultado) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentJogoResultado_GeneratedInjector injector = (DialogFragmentJogoResultado_GeneratedInjector) b();
            DialogFragmentJogoResultado fragment = (DialogFragmentJogoResultado) this;
        }
    }

    public boolean isHiltContext;

    @Override
    public final Context getContext() {
         // Returns the wrapped context whenever there is a base context or one was seen earlier.
         if (super.getContext() == null && !isHiltContext) {
           return null;
         } else {
           initComponentContext();
           return componentContext;
         }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ke.a_2.A(this, super.getDefaultViewModelProviderFactory());
    }
}
