/*
 * Supplies one ComponentActivity's parts to a view-model lookup. invoke returns the activity's
 * default factory or its store, chosen by kind, so two instances with different kinds serve one
 * lookup.
 */
package activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers that an activity's viewModels() hands to ViewModelLazy: kind 4 gives the
 * activity's default view-model factory, kind 5 its ViewModelStore.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 4 falls through to the store, not only 5.
        switch (kind) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getViewModelStore();
        }
    }
}
