/*
 * Creates the app's injectable view models from singleton-scoped dependencies. A Builder collects
 * the SavedStateHandle and the ViewModelLifecycle, both required, and build() returns a component.
 * getHiltViewModelMap() then maps each supported class to a provider that constructs it with fresh
 * DAOs and the shared PreferenceRepository. keySet() and getHiltViewModelMap() must list the same
 * classes.
 */
package di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valtarix.ui.viewmodel.DevocionalViewModel;
import com.valtarix.ui.viewmodel.VersoFragmentViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component, as Hilt would generate it: hilt-android's view-model factory builds
 * one for each view model of the classes in keySet() and takes the view model from its map, made
 * with the view model's DAOs and preferences. To make a new view model injectable, add its class
 * to keySet() and its provider to getHiltViewModelMap().
 */
public final class ViewModelComponentImpl
        implements GeneratedComponent, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Supplies the DAOs and the shared PreferenceRepository used by every provider in the
     * view-model map.
     */
    public final SingletonComponentImpl singletonComponent;

    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * The view models this component makes (Hilt's @HiltViewModelMap.KeySet).
     */
    static Map<Class<?>, Boolean> keySet() {
        // A fresh map on each call, so a change one caller makes to it is not seen by later calls.
        Map<Class<?>, Boolean> keySet = new HashMap<>();
        keySet.put(VersoFragmentViewModel.class, true);
        keySet.put(DevocionalViewModel.class, true);
        return keySet;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The map and its providers are rebuilt on each call. Each get() on a provider constructs
        // a new view model with new DAOs; VersoFragmentViewModel, for example, gets three DAOs
        // over the one shared database.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(VersoFragmentViewModel.class, () -> new VersoFragmentViewModel(
                SingletonComponentImpl.verseDao(singletonComponent),
                SingletonComponentImpl.favoriteDao(singletonComponent),
                SingletonComponentImpl.noteDao(singletonComponent),
                singletonComponent.preferenceRepositoryProvider.get()));
        map.put(DevocionalViewModel.class, () -> new DevocionalViewModel(
                SingletonComponentImpl.devotionalDao(singletonComponent),
                singletonComponent.preferenceRepositoryProvider.get()));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, because no view model here takes assisted-injection arguments.
        return Collections.emptyMap();
    }

    /**
     * Both setters must run before build(), and each rejects null at once.
     */
    static final class Builder implements ViewModelComponentBuilder {

        private final SingletonComponentImpl singletonComponent;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // A missing handle or lifecycle makes build() throw NullPointerException with the
            // field's name, before any component exists.
            Preconditions.checkNotNull(savedStateHandle, "savedStateHandle");
            Preconditions.checkNotNull(viewModelLifecycle, "viewModelLifecycle");
            return new ViewModelComponentImpl(singletonComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
