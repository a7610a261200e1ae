/*
 * Sets up Hilt dependency injection for BuscaAvancadaFragment. Whichever onAttach overload runs
 * first makes the component context wrapper and then fills the fragment's fields from the
 * singleton component reached through the fragment component. The wrapper null check and the
 * injected flag make any later run do nothing. getContext and onGetLayoutInflater hand out that
 * wrapper, and the view-model factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.BuscaAvancadaFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of BuscaAvancadaFragment. It gives the fragment a ContextWrapper as its context and fills
 * verseRepository and preferences once, on the first attach.
 */
abstract class Hilt_BuscaAvancadaFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built by initComponentContext from the context present on first attach and kept from then
     * on.
     */
    public ContextWrapper componentContext;

    /**
     * Only initComponentContext sets this, and only after componentContext exists. So when
     * getContext relies on this flag, a wrapper is already there.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the component is fetched, so a repeated attach does not inject again.
     */
    public boolean injected = false;

    public Hilt_BuscaAvancadaFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectFragment();
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the component from FragmentComponentManager is a
            // FragmentComponentImpl and that this object is a BuscaAvancadaFragment; otherwise
            // ClassCastException is thrown.
            BuscaAvancadaFragment_GeneratedInjector injector = (BuscaAvancadaFragment_GeneratedInjector) this.generatedComponent();
            BuscaAvancadaFragment fragment = (BuscaAvancadaFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            // verseRepository is built afresh by verseDao, while preferences comes from the
            // component's provider.
            fragment.verseRepository = SingletonComponentImpl.verseDao(singletonComponent);
            fragment.preferences = singletonComponent.preferenceRepositoryProvider.get();
        }

    }

    /**
     * The wrapper is made once. disableGetContextFix keeps the result of
     * FragmentGetContextFix.isFragmentGetContextFixDisabled for the context present at that moment.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        boolean hasContext;
        // Before attach, super.getContext() is null and disableGetContextFix is false, so null is
        // returned; once attached, the wrapper is returned. After detach, null is returned again
        // unless the flag was set true, in which case the kept wrapper is returned.
        if (super.getContext() != null) {
            hasContext = true;
        } else {
            hasContext = this.disableGetContextFix;
        }

        Context context;
        if (hasContext) {
            this.initComponentContext();
            context = this.componentContext;
        } else {
            context = null;
        }

        return context;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each making one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        // sameContext is false only when a wrapper exists and
        // FragmentComponentManager.findActivity(wrapper) is not this activity. That result and the
        // message go to Preconditions.checkState before injection.
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameContext;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so the views it inflates get a
        // context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory for this fragment wraps the default factory from Fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
