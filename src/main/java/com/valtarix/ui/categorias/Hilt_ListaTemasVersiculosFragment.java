package com.valtarix.ui.categorias;

import preferences.PreferenceRepository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.listeners.ListaTemasVersiculosComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of ListaTemasVersiculosFragment. On first attach it injects three dependencies: the subject
 * DAO, the verse DAO and the preference repository.
 */
public abstract class Hilt_ListaTemasVersiculosFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextFixApplied;

    @Override
    public final Object generatedComponent() {
        // A volatile read plus a locked recheck keep generatedComponent from ever building more
        // than one FragmentComponentManager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }


    /**
     * Runs once. A later call with a different base context keeps the first wrapper and flag.
     */
    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (injected) return;

        ListaTemasVersiculosFragment listaTemasVersiculosFragment = (ListaTemasVersiculosFragment) this;
        // Setting the flag before lookup means a repeat call returns early even if the Context and
        // Activity overloads both run.
        injected = true;
        ListaTemasVersiculosComponent generatedComponent = (ListaTemasVersiculosComponent) generatedComponent();
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) generatedComponent).singletonComponent;
        listaTemasVersiculosFragment.categoryRepositorySqlite = singletonComponent.subjectDao();
        listaTemasVersiculosFragment.sessionRepository = SingletonComponentImpl.verseDao(singletonComponent);
        // The preference repository comes through a provider get, while the two DAOs come from the
        // component's own methods.
        listaTemasVersiculosFragment.preferenceRepository = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        boolean sameActivity = true;
        // A wrapper from a previous attach must point to the same activity. A fragment kept across
        // activities is rejected.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapper bound to this fragment as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater,
                this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag is set. In that case the existing
        // wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
