package com.valtarix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import d9.b1_2;

import injectors.DialogFragmentDevocional_GeneratedInjector;

import k7.a_2;

import pc.g_2;
import pc.i_2;

import rc.b_2;

public abstract class Hilt_DialogFragmentDevocional extends DialogFragment implements b_2 {
    public i_2 componentContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // componentManager is volatile, so a thread that skips the lock still sees a fully built
        // instance; the lock stops two threads from creating two.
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
     * Only the first call does anything; isHiltContext keeps what that call found in the base
     * context.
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
        // Compared with the context kept from an earlier attach, so a first attach always passes.
        a_2.t(componentContext == null
                        || g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // Set first so that whichever onAttach overload runs second does nothing.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentDevocional_GeneratedInjector injector = (DialogFragmentDevocional_GeneratedInjector) b();
            DialogFragmentDevocional fragment = (DialogFragmentDevocional) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context built with this fragment.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            DialogFragmentDevocional_GeneratedInjector injector = (DialogFragmentDevocional_GeneratedInjector) b();
            DialogFragmentDevocional fragment = (DialogFragmentDevocional) this;
        }
    }

    public boolean isHiltContext;

    @Override
    public final Context getContext() {
         // Null only when there is no base context and the first init saw no Hilt context;
         // otherwise the wrapped context is created if needed.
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
