/*
 * Sets up Hilt dependency injection for DicionarioFragment, whose one field is a DictionaryDao
 * over a writable database. Either onAttach overload first makes the component context wrapper,
 * then injects. Injection checks the application context from the singleton component, opens the
 * database there and wraps it in the DAO. The componentContext null check and the injected flag
 * make each step happen once. getContext and the inflater hand out the wrapper, and view models
 * use Hilt's factory.
 */
package com.valtarix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import di.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.database.DictionaryDao;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.DicionarioFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of DicionarioFragment. It gives the fragment a ContextWrapper as its context and builds
 * dictionaryRepositorySqlite once, on the first attach.
 */
public abstract class Hilt_DicionarioFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made on first attach from the fragment's context at that time and reused afterwards,
     * including by getContext and the inflater.
     */
    public ContextWrapper componentContext;

    /**
     * Set only alongside componentContext, so when it is true a wrapper already exists.
     */
    public boolean disableGetContextFix;

    /**
     * volatile, paired with componentLock, so a manager built under the lock is seen whole by
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set true before any work, so if injection throws midway a later attach does not retry it.
     */
    public boolean injected = false;

    public Hilt_DicionarioFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectFragment();
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            DicionarioFragment_GeneratedInjector injector = (DicionarioFragment_GeneratedInjector) this.generatedComponent();
            DicionarioFragment fragment = (DicionarioFragment) this;
            Context appContext = ((FragmentComponentImpl) injector).singletonComponent.applicationContext();
            // Dagger's checkNotNullFromProvides throws NullPointerException when the component
            // returns a null application context, which stops injection before the database is
            // opened.
            dagger.internal.Preconditions.checkNotNullFromProvides(appContext);
            SQLiteDatabase writableDatabase;
            // If opening fails with SQLiteException, the error is logged and DictionaryDao is built with
            // a null database. Code using dictionaryRepositorySqlite must allow for that.
            try {
                writableDatabase = ((FragmentComponentImpl) injector).singletonComponent.database();
            } catch (SQLiteException e) {
                Log.e("Database", "Erro abrir o banco de dados");
                writableDatabase = null;
            }
            fragment.dictionaryRepositorySqlite = new DictionaryDao(writableDatabase);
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
        // Example: with no host, super.getContext() is null and the flag is false by default, so
        // the result is null. With a host, the result is the wrapper rather than the host context.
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
        // Checked once without the lock and again inside it, so only one FragmentComponentManager
        // is ever stored here.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // The component comes from the stored manager on every call.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        // sameContext is false only when a wrapper exists and
        // FragmentComponentManager.findActivity(wrapper) is not this activity. That result and the
        // message go to Preconditions.checkState.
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
        // The clone carries a context wrapper built on the inflater, so inflated views can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is handed to Hilt, which wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
