package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import component.FragmentComponentImpl;
import component.SingletonComponentImpl;

import d9.b1_2;

import pc.g_2;
import pc.i_2;

import rc.b_2;

import preferences.PreferenceRepository;

import ui.ListCapituloFragment_GeneratedInjector;

/**
 * Base of ListCapituloFragment. It gives the fragment an i_2 wrapper as its context and fills
 * bookRepositorySqlite, preferenceRepository and verseRepositorySqlite once, on the first attach.
 */
public abstract class Hilt_ListCapituloFragment extends Fragment implements b_2 {
    public i_2 componentManager;

    public boolean contextAvailable;

    public volatile g_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ListCapituloFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }

    /**
     * Called from both onAttach overloads. The flag is set before injecting, so the later call
     * does nothing.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ListCapituloFragment_GeneratedInjector injector = (ListCapituloFragment_GeneratedInjector) this.b();
            ListCapituloFragment fragment = (ListCapituloFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            // Both DAOs are made afresh by the component; preferenceRepository comes from its
            // provider.
            fragment.bookRepositorySqlite = SingletonComponentImpl.bookDao(singletonComponent);
            fragment.preferenceRepository = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
            fragment.verseRepositorySqlite = SingletonComponentImpl.verseDao(singletonComponent);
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
        this.injectFragment();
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
