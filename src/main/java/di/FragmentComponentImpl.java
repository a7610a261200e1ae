package di;

import androidx.fragment.app.Fragment;

import app.notes.ui.DialogFragmentAnotacaoComponent;
import app.notes.ui.FragmentAnotacaoComponent;
import app.ui.listeners.ListaTemasComponent;
import app.ui.listeners.ListaTemasVersiculosComponent;

import contracts.ListLivrosFragmentInjector;
import contracts.ListVersiculosFragmentInjector;
import contracts.VersoFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import injectors.DialogFragmentDevocional_GeneratedInjector;
import injectors.DialogFragmentJogoResultado_GeneratedInjector;
import injectors.DialogFragmentSair_GeneratedInjector;

import psalm.FragmentSalmoDoDiaComponent;

import ui.BuscaAvancadaFragment_GeneratedInjector;
import ui.DicionarioFragment_GeneratedInjector;
import ui.FavoritoFragment_GeneratedInjector;
import ui.FragmentCentro_GeneratedInjector;
import ui.FragmentRadio_GeneratedInjector;
import ui.ListCapituloFragment_GeneratedInjector;

/**
 * The fragment component, as Hilt would generate it: the activity component builds one for each
 * Hilt_ fragment (FragmentComponentManager asks the host activity for it). It is every fragment's
 * injector, and the end of the chain of names the Hilt_ bases cast it to (w3, component and
 * components before it); this link adds applicationComponent. It also gives the fragments their
 * Hilt view-model factory.
 */
public final class FragmentComponentImpl extends components.ApplicationComponentImpl
        implements GeneratedComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ListLivrosFragmentInjector, ListVersiculosFragmentInjector, VersoFragmentInjector,
        ListCapituloFragment_GeneratedInjector, BuscaAvancadaFragment_GeneratedInjector,
        DicionarioFragment_GeneratedInjector, FavoritoFragment_GeneratedInjector,
        FragmentCentro_GeneratedInjector, FragmentRadio_GeneratedInjector,
        DialogFragmentSair_GeneratedInjector, DialogFragmentDevocional_GeneratedInjector,
        DialogFragmentJogoResultado_GeneratedInjector, ListaTemasComponent,
        ListaTemasVersiculosComponent, DialogFragmentAnotacaoComponent, FragmentAnotacaoComponent,
        FragmentSalmoDoDiaComponent {

    public final ApplicationComponentImpl applicationComponent;

    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    FragmentComponentImpl(ApplicationComponentImpl singletonComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        super(singletonComponent);
        this.applicationComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    static final class Builder implements FragmentComponentBuilder {

        private final ApplicationComponentImpl singletonComponent;

        private final ActivityComponentImpl activityComponent;

        private Fragment fragment;

        Builder(ApplicationComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkNotNull(fragment, "fragment");
            return new FragmentComponentImpl(singletonComponent, activityComponent, fragment);
        }
    }
}
