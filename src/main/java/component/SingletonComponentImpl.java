package component;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The app's singleton component under the name the Hilt_ bases of ListCapitulo, BuscaAvancada,
 * Dicionario and Favorito read; a link of the one chain that w3.SingletonComponentImpl begins and
 * di.ApplicationComponentImpl ends. Its providers are the ones it inherits.
 */
public class SingletonComponentImpl extends w3.SingletonComponentImpl {

    protected SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        super(applicationContextModule);
    }
}
