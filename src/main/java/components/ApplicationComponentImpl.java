package components;

/**
 * The fragment component under the name Hilt_DialogFragmentSair reads (parentComponent is the
 * singleton component); a link of the chain that w3.FragmentComponentImpl begins and
 * di.FragmentComponentImpl ends.
 */
public abstract class ApplicationComponentImpl extends component.FragmentComponentImpl {

    public final di.ApplicationComponentImpl parentComponent;

    protected ApplicationComponentImpl(di.ApplicationComponentImpl singletonComponent) {
        super(singletonComponent);
        this.parentComponent = singletonComponent;
    }
}
