/*
 * Adds Hilt injection to a Fragment for ListaTemasVersiculosFragment. Attaching builds a context
 * wrapper for this fragment. injectFragment then resolves the fragment component once and copies
 * the subject DAO, verse DAO and preference repository from its singleton component into the
 * subclass. These fields are set during attach, before the subclass's view callbacks that read
 * them. getContext, onGetLayoutInflater and the ViewModel factory route through the same setup.
 */
package com.valtarix.ui.categorias;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.listeners.ListaTemasVersiculosFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ListaTemasVersiculosFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first initComponentContext call; after that it stays fixed for this instance.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // A volatile read plus a locked recheck keep generatedComponent from ever building more
        // than one FragmentComponentManager.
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
     * Creates the wrapper only on the first call, from super.getContext(), and reads the fix flag
     * from that same context; later calls return without any change.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Guards against a second pass when both onAttach overrides run for the same attach.
        if (injected) return;

        ListaTemasVersiculosFragment listaTemasVersiculosFragment = (ListaTemasVersiculosFragment) this;
        // Marked before the component lookup, so an exception from it leaves the fields unset with
        // no retry.
        injected = true;
        ListaTemasVersiculosFragment_GeneratedInjector generatedComponent = (ListaTemasVersiculosFragment_GeneratedInjector) generatedComponent();
        // All three dependencies come from this one singleton component reference.
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) generatedComponent).singletonComponent;
        listaTemasVersiculosFragment.categoryRepositorySqlite = singletonComponent.subjectDao();
        listaTemasVersiculosFragment.verseRepository = SingletonComponentImpl.verseDao(singletonComponent);
        listaTemasVersiculosFragment.preferenceRepository = singletonComponent.preferenceRepositoryProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        boolean sameActivity = true;
        // A wrapper from an earlier attach must belong to the same Activity; attaching to activity
        // A and later to B throws IllegalStateException from checkState.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // ListaTemasVersiculosFragment inflates through getLayoutInflater, which reaches this
        // override, so its views get the fragment-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the fix flag is true; otherwise the wrapper is
        // created on demand and returned.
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
