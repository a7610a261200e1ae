/*
 * Adds Hilt injection to a Fragment whose ListaTemasFragment subclass needs a subject DAO. Each
 * onAttach override builds the context wrapper, then, if not yet injected, resolves the fragment
 * component and assigns themeRepository from its singleton component. The injection code is
 * written out in both overrides rather than shared, so a change to it must be made in both places.
 * getContext and the layout inflater hand out the wrapper.
 */
package com.valtarix.ui.categorias;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.listeners.ListaTemasFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ListaTemasFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Holds the wrapper of the attach-time context once created; getContext returns it.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach bodies, so whichever runs first injects and the other skips.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // The unlocked first check keeps later calls cheap; the locked recheck stops two threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Only the first call creates the wrapper. disableGetContextFix is read from the same base
     * context at that time.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        boolean sameActivity = true;
        // For example, a fragment first attached to activity A and later to activity B fails
        // checkState here, since its wrapper still refers to A.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // injected is set before generatedComponent is called, so a failure there is not retried
        // on a later attach.
        if (!injected) {
            injected = true;
            ListaTemasFragment_GeneratedInjector generatedComponent = (ListaTemasFragment_GeneratedInjector)generatedComponent();
            ((ListaTemasFragment)this).themeRepository = ((FragmentComponentImpl)generatedComponent).singletonComponent.subjectDao();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public final void onAttach(Context context) {
        // When the host is an Activity, super.onAttach(context) has already entered the
        // onAttach(Activity) override and injected there, so the block below normally finds
        // injected true.
        super.onAttach(context);
        initComponentContext();
            if (!injected) {
                injected = true;
                ListaTemasFragment_GeneratedInjector generatedComponent = (ListaTemasFragment_GeneratedInjector)generatedComponent();
                ((ListaTemasFragment)this).themeRepository = ((FragmentComponentImpl)generatedComponent).singletonComponent.subjectDao();
            }
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null unless an earlier initComponentContext turned the fix flag
        // on.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
