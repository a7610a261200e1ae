/*
 * Ties one fragment to its activity and singleton components so that the fragment's Hilt base
 * class can inject it. A Builder holds the two parent components and receives the fragment, and
 * build() then creates the component. The fragment must be set before build. The component keeps
 * all three references for its lifetime. It forwards view-model factory requests to the activity
 * component, so a fragment and its activity create view models through the same factory.
 */
package di;

import androidx.fragment.app.Fragment;

import app.notes.ui.DialogFragmentAnotacao_GeneratedInjector;
import app.notes.ui.FragmentAnotacao_GeneratedInjector;
import app.ui.listeners.ListaTemasFragment_GeneratedInjector;
import app.ui.listeners.ListaTemasVersiculosFragment_GeneratedInjector;

import contracts.ListLivrosFragment_GeneratedInjector;
import contracts.ListVersiculosFragment_GeneratedInjector;
import contracts.VersoFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import injectors.DialogFragmentDevocional_GeneratedInjector;
import injectors.DialogFragmentJogoResultado_GeneratedInjector;
import injectors.DialogFragmentSair_GeneratedInjector;

import psalm.FragmentSalmoDoDia_GeneratedInjector;

import ui.BuscaAvancadaFragment_GeneratedInjector;
import ui.DicionarioFragment_GeneratedInjector;
import ui.FavoritoFragment_GeneratedInjector;
import ui.FragmentCentro_GeneratedInjector;
import ui.FragmentRadio_GeneratedInjector;
import ui.ListCapituloFragment_GeneratedInjector;

/**
 * The fragment component, as Hilt would generate it: the activity component builds one for each
 * Hilt_ fragment (FragmentComponentManager asks the host activity for it). It is every fragment's
 * injector, and it also gives the fragments their Hilt view-model factory.
 */
public final class FragmentComponentImpl
        implements GeneratedComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ListLivrosFragment_GeneratedInjector, ListVersiculosFragment_GeneratedInjector, VersoFragment_GeneratedInjector,
        ListCapituloFragment_GeneratedInjector, BuscaAvancadaFragment_GeneratedInjector,
        DicionarioFragment_GeneratedInjector, FavoritoFragment_GeneratedInjector,
        FragmentCentro_GeneratedInjector, FragmentRadio_GeneratedInjector,
        DialogFragmentSair_GeneratedInjector, DialogFragmentDevocional_GeneratedInjector,
        DialogFragmentJogoResultado_GeneratedInjector, ListaTemasFragment_GeneratedInjector,
        ListaTemasVersiculosFragment_GeneratedInjector, DialogFragmentAnotacao_GeneratedInjector, FragmentAnotacao_GeneratedInjector,
        FragmentSalmoDoDia_GeneratedInjector {

    /**
     * The application-wide component and the source of DAOs and preferences for anything this
     * component injects.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Parent component of the hosting activity, which also supplies the view-model factory.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * The fragment this component was built for; it is never null, because Builder.build checks
     * it.
     */
    public final Fragment fragment;

    FragmentComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * Delegates instead of building its own factory, so a fragment and its host activity share one
     * view-model factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The two parent components are fixed when the builder is made, and fragment(...) must be
     * called before build().
     */
    static final class Builder implements FragmentComponentBuilder {

        private final SingletonComponentImpl singletonComponent;

        private final ActivityComponentImpl activityComponent;

        private Fragment fragment;

        Builder(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // Rejects null at once with a NullPointerException, at the call that passed it and not
            // later in build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Covers the case where fragment(...) was never called: build throws
            // NullPointerException naming "fragment". Each call creates a new component, so two
            // calls give two components for the same fragment.
            Preconditions.checkNotNull(fragment, "fragment");
            return new FragmentComponentImpl(singletonComponent, activityComponent, fragment);
        }
    }
}
