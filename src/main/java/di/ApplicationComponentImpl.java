package di;

import app.bible.data.VerseDao;
import app.database.BookDao;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import preferences.PreferenceRepository;

/**
 * The app's singleton component as the application makes it (startup.BaseApplication) and as the
 * Hilt_ bases of ListLivros, ListVersiculos, Verso and FragmentSalmoDoDia, InjectableActivity and
 * the components below it read it: the end of the chain that w3.SingletonComponentImpl begins.
 * It answers the entry points hilt-android's managers ask the application for.
 */
public final class ApplicationComponentImpl extends component.SingletonComponentImpl
        implements GeneratedComponent, SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    public final Provider<PreferenceRepository> preferencesRepositoryProvider;

    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        super(applicationContextModule);
        this.preferencesRepositoryProvider = preferenceRepositoryProvider;
    }

    public static BookDao provideBookRepositorySqlite(ApplicationComponentImpl component) {
        return bookDao(component);
    }

    public static VerseDao provideVerseRepositorySqlite(ApplicationComponentImpl component) {
        return verseDao(component);
    }

    public static VerseDao verseRepository(ApplicationComponentImpl component) {
        return verseDao(component);
    }

    /**
     * No @DisableFragmentGetContextFix binding, as in an app that sets none.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder(this);
    }
}
