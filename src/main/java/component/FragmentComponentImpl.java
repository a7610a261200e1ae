package component;

import di.ApplicationComponentImpl;

/**
 * The fragment component under the name the Hilt_ bases of ListCapitulo, BuscaAvancada,
 * Dicionario and Favorito read; a link of the chain that w3.FragmentComponentImpl begins and
 * di.FragmentComponentImpl ends. They read the singletonComponent it inherits.
 */
public abstract class FragmentComponentImpl extends w3.FragmentComponentImpl {

    protected FragmentComponentImpl(ApplicationComponentImpl singletonComponent) {
        super(singletonComponent);
    }
}
