package com.valtarix.ui.salmododia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Checks;

import pc.ComponentContextWrapper;
import pc.ComponentManager;

import d9.ContextUtils;

import di.ApplicationComponentImpl;
import di.FragmentComponentImpl;

import rc.ComponentHolder;

import psalm.FragmentSalmoDoDiaComponent;

import preferences.PreferenceRepository;

import ke.ViewModelFactories;

/**
 * Gives the fragment its injected dependencies and a context wrapper that carries this fragment's
 * component.
 */
public abstract class Hilt_FragmentSalmoDoDia extends Fragment implements ComponentHolder {
    public ComponentContextWrapper componentManager;
    public volatile ComponentManager generatedComponent;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field ensures that no thread sees a partly built
        // ComponentManager, and only one is ever created.
        if (this.generatedComponent == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void injectIfNeeded() {
        // The wrapper is created once per fragment instance and bound to the first attach context.
        if (this.componentManager == null) {
            final Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = ContextUtils.isContextFixApplied(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call this.
        if (!this.injected) {
            this.injected = true;
            final FragmentSalmoDoDiaComponent component = (FragmentSalmoDoDiaComponent) this.generatedComponent();
            final FragmentSalmoDoDia fragment = (FragmentSalmoDoDia) this;
            final ApplicationComponentImpl applicationComponent = ((FragmentComponentImpl) component).applicationComponent;
            fragment.verseRepository = ApplicationComponentImpl.verseRepository(applicationComponent);
            fragment.preferencesRepository = (PreferenceRepository) applicationComponent.preferencesRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentManager = this.componentManager;
        // The fragment must not be re-attached to a different activity.
        final boolean b = (componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity);
        Checks.checkArgument(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component-carrying wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext((Context) new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as Fragment.getContext does. The exception is when the
        // attach context was itself a wrapper of this kind.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.injectIfNeeded();
        return (Context) this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
