package w3;

import di.ApplicationComponentImpl;

/**
 * The fragment component under the name the Hilt_ bases of ListaTemas, ListaTemasVersiculos,
 * FragmentAnotacao and DialogFragmentAnotacao read: the first link of the chain that ends in
 * di.FragmentComponentImpl, the one the activity component builds. Each link adds the names one
 * set of bases reads; this one the singletonComponent.
 */
public abstract class FragmentComponentImpl {

    public final ApplicationComponentImpl singletonComponent;

    protected FragmentComponentImpl(ApplicationComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
