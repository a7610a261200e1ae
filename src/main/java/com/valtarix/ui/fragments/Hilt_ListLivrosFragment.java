package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contracts.ListLivrosFragmentInjector;

import d9.b1_2;

import di.ApplicationComponentImpl;
import di.FragmentComponentImpl;

import pc.g_2;
import pc.i_2;

import rc.b_2;

/**
 * Base for ListLivrosFragment. It builds its component lazily, fills bookRepositorySqlite once on
 * attach, and hands out a wrapped context and inflater.
 */
public abstract class Hilt_ListLivrosFragment extends Fragment implements b_2 {

    public volatile g_2 generatedComponentHolder = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;
    public i_2 contextWrapper;

    @Override
    public final Object b() {
        // Double-checked locking. The holder is volatile and is created under componentLock, so
        // concurrent callers share one g_2 and see it fully built.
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
        // Runs once per instance. Later calls keep the first wrapper and the first value of
        // disableGetContextFix, even if the host context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new i_2(context, this);
            disableGetContextFix = b1_2.m(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 wrapper = contextWrapper;
        // Allows a second attach only when the existing wrapper traces back to this same activity.
        k7.a_2.t(
                wrapper == null || g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt"
                        + " Fragments should not be retained.");
        initComponentContext();
        // Both onAttach overloads can run for one attach, and the subclass overrides the Context
        // one. This flag keeps the field from being assigned twice.
        if (!injected) {
            injected = true;
            ListLivrosFragmentInjector injector = (ListLivrosFragmentInjector) b();
            ((ListLivrosFragment) this).bookRepositorySqlite = ApplicationComponentImpl.provideBookRepositorySqlite(
                    ((FragmentComponentImpl) injector).applicationComponent);
        }
    }

    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ListLivrosFragmentInjector injector = (ListLivrosFragmentInjector) b();
            ((ListLivrosFragment) this).bookRepositorySqlite = ApplicationComponentImpl.provideBookRepositorySqlite(
                    ((FragmentComponentImpl) injector).applicationComponent);
        }
    }

    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix was set when the wrapper was
        // created.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return contextWrapper;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a clone of the inflater bound to a fresh i_2, not
        // the bare host context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ke.a_2.A(this, super.getDefaultViewModelProviderFactory());
    }
}
