package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import d9.b1_2;

import pc.g_2;
import pc.i_2;

import rc.b_2;

import ui.FragmentRadio_GeneratedInjector;

/**
 * Base of FragmentRadio. It supplies the i_2 wrapper that FragmentRadio.onResume casts its context
 * to, and has no fields to inject.
 */
public abstract class Hilt_FragmentRadio extends Fragment implements b_2 {
    public i_2 componentManager;

    public boolean contextAvailable;

    public volatile g_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_FragmentRadio() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked
            FragmentRadio_GeneratedInjector injector = (FragmentRadio_GeneratedInjector) this.b();
            FragmentRadio fragment = (FragmentRadio) this;
        }

    }

    /**
     * The wrapper is made once. contextAvailable keeps the result of b1_2.m for the context
     * present at that moment.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.contextAvailable = b1_2.m(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        boolean hasContext;
        if (super.getContext() != null) {
            hasContext = true;
        } else {
            hasContext = this.contextAvailable;
        }

        Context context;
        if (hasContext) {
            this.ensureComponentManager();
            context = this.componentManager;
        } else {
            context = null;
        }

        return context;
    }

    @Override
    public final Object b() {
        if (this.componentHolder == null) {
            synchronized(this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }

        return this.componentHolder.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        // sameContext is false only when a wrapper exists and g_2.c(wrapper) is not this activity.
        // That result and the message go to k7.a_2.t.
        super.onAttach(activity);
        i_2 wrapper = this.componentManager;
        boolean sameContext;
        if (wrapper != null && g_2.c(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        k7.a_2.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked
            FragmentRadio_GeneratedInjector injector = (FragmentRadio_GeneratedInjector) this.b();
            FragmentRadio fragment = (FragmentRadio) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ke.a_2.A(this, super.getDefaultViewModelProviderFactory());
    }
}
