package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contracts.ListVersiculosFragmentInjector;

import d9.b1_2;

import di.ApplicationComponentImpl;
import di.FragmentComponentImpl;

import pc.g_2;
import pc.i_2;

import preferences.PreferenceRepository;

import rc.b_2;

/**
 * Base for ListVersiculosFragment. It builds the component lazily and injects the book, verse and
 * preference repositories once per instance.
 */
public abstract class Hilt_ListVersiculosFragment extends Fragment implements b_2 {

    public volatile g_2 generatedComponentHolder = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;
    public i_2 contextWrapper;

    @Override
    public final Object b() {
        // The volatile check with a second check under componentLock means only one g_2 is ever
        // stored, even with concurrent first calls.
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
        // Once set, the wrapper and disableGetContextFix are never recomputed for this instance.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new i_2(context, this);
            disableGetContextFix = b1_2.m(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 wrapper = contextWrapper;
        // Fails unless this is the first attach or the wrapper already traces back to the same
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
        // Both onAttach overloads can reach here for one attach. The flag makes injection happen
        // once, and later calls do nothing.
        if (!injected) {
            injected = true;
            ListVersiculosFragmentInjector injector = (ListVersiculosFragmentInjector) b();
            ListVersiculosFragment fragment = (ListVersiculosFragment) this;
            ApplicationComponentImpl component = ((FragmentComponentImpl) injector).applicationComponent;
            fragment.bookRepositorySqlite = ApplicationComponentImpl.provideBookRepositorySqlite(component);
            fragment.verseRepositorySqlite = ApplicationComponentImpl.provideVerseRepositorySqlite(component);
            fragment.preferenceRepository = (PreferenceRepository) component.preferenceRepositoryProvider.get();
        }
    }

    public final Context getContext() {
        // Returns null when detached, except when disableGetContextFix was set at wrapper
        // creation.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return contextWrapper;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new i_2, so inflated views carry the wrapper
        // instead of the host context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ke.a_2.A(this, super.getDefaultViewModelProviderFactory());
    }
}
