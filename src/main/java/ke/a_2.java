package ke;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.ResultKt;

/**
 * Hilt's view-model factories and the Kotlin result check under the short names the code calls them
 * by: A and w are DefaultViewModelFactories.getFragmentFactory and getActivityFactory, S is
 * kotlin.ResultKt.throwOnFailure.
 */
public final class a_2 {

    private a_2() {
    }

    public static ViewModelProvider.Factory A(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory w(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
