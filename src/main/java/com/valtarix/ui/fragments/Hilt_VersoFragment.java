package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contracts.VersoFragmentInjector;

import d9.b1_2;

import di.ApplicationComponentImpl;
import di.FragmentComponentImpl;

import pc.g_2;
import pc.i_2;

import preferences.PreferenceRepository;

import rc.b_2;

/**
 * Base for VersoFragment. It builds the component lazily and injects the verse, preference and
 * book repositories once per instance.
 */
public abstract class Hilt_VersoFragment extends Fragment implements b_2 {

    public volatile g_2 generatedComponentHolder = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;
    public i_2 contextWrapper;

    @Override
    public final Object b() {
        // Double-checked locking on componentLock. The volatile field lets callers skip the lock
        // after the g_2 is published.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new g_2(this);
                }
            }
        }
        return generatedComponentHolder.b();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and fixes disableGetContextFix. Later calls do
        // nothing.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new i_2(context, this);
            disableGetContextFix = b1_2.m(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 wrapper = contextWrapper;
        // A repeated attach is accepted only if the current wrapper leads back to the same
        // activity.
        k7.a_2.t(
                wrapper == null || g_2.c(wrapper) == activity,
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

    public final void injectFields() {
        // Guards against the two onAttach overloads both running for one attach. Fields are
        // assigned at most once.
        if (!injected) {
            injected = true;
            VersoFragmentInjector injector = (VersoFragmentInjector) b();
            VersoFragment fragment = (VersoFragment) this;
            ApplicationComponentImpl component = ((FragmentComponentImpl) injector).applicationComponent;
            fragment.verseRepositorySqlite = ApplicationComponentImpl.provideVerseRepositorySqlite(component);
            fragment.preferenceRepository = (PreferenceRepository) component.preferenceRepositoryProvider.get();
            fragment.bookRepositorySqlite = ApplicationComponentImpl.provideBookRepositorySqlite(component);
        }
    }

    public final Context getContext() {
        // Detached fragments return null unless disableGetContextFix was set when the wrapper was
        // made.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return contextWrapper;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a cloned inflater bound to a fresh i_2 around the original
        // inflater.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ke.a_2.A(this, super.getDefaultViewModelProviderFactory());
    }
}
