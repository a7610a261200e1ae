package com.valtarix.ui;

import preferences.PreferenceRepository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import d9.b1_2;

import injectors.DialogFragmentSair_GeneratedInjector;

import pc.g_2;
import pc.i_2;

import rc.b_2;

import k7.a_2;

import components.ApplicationComponentImpl;

public abstract class Hilt_DialogFragmentSair extends DialogFragment implements b_2 {
    public i_2 componentContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // The volatile read lets callers skip the lock once componentManager is set; the second
        // null check stops a duplicate under contention.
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
     * isHiltContext is fixed by the first call and is not updated by later attaches.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new i_2(super.getContext(), this);
            isHiltContext = b1_2.m(super.getContext());
        }
    }

    public final void injectFragment() {
        // repositorioPreferences is assigned only here, once per instance, so it stays unset until
        // the first onAttach.
        if (!injected) {
            injected = true;
            // b() must return an ApplicationComponentImpl, or the cast below throws.
            DialogFragmentSair_GeneratedInjector injector = (DialogFragmentSair_GeneratedInjector) b();
            ((DialogFragmentSair) this).repositorioPreferences = (PreferenceRepository)
                    ((ApplicationComponentImpl) injector).parentComponent.preferenceRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The old context, read before initComponentContext, must match this activity unless this
        // is the first attach.
        i_2 componentContext = this.componentContext;
        a_2.t(componentContext == null
                        || g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    public boolean isHiltContext;

    @Override
    public final Context getContext() {
         // Null only when there is no base context and no Hilt context was seen.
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
