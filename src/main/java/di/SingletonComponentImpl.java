/*
 * Owns the application-wide objects: the application context, one lazily opened SQLite database
 * and one PreferenceRepository. The database and the repository are each created at most once, on
 * first request, and shared by every caller. DAOs are new wrappers made on each call over that one
 * database. The static DAO helpers let other components, such as ViewModelComponentImpl, build
 * DAOs from a component reference. retainedComponentBuilder starts the chain toward the activity
 * components.
 */
package di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.bible.data.VerseDao;
import app.database.BookDao;
import app.database.DevotionalDao;
import app.database.FavoriteDao;
import app.database.NoteDao;
import app.database.SubjectDao;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import db.DatabaseHelper;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import preferences.PreferenceRepository;

/**
 * The app's singleton component, as Hilt would generate it (its SingletonC), written by hand
 * because the build runs no annotation processor. The application makes it
 * (com.valtarix.Hilt_App), and it answers the entry points hilt-android's managers ask the
 * application for. Every DAO is made anew for each injection on the one shared database; the
 * PreferenceRepository is a singleton.
 */
public final class SingletonComponentImpl
        implements GeneratedComponent, SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * Source of the application context that both the database helper and the preferences are
     * created with.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * DoubleCheck caches the first PreferenceRepository made, so every get() returns the same
     * instance, across threads too.
     */
    public final Provider<PreferenceRepository> preferenceRepositoryProvider;

    /**
     * Guards only the first opening of the database.
     */
    private final Object databaseLock = new Object();

    /**
     * Volatile, so that a thread that sees a non-null value also sees the fully opened database
     * from the double-checked locking in database().
     */
    private volatile SQLiteDatabase database;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.preferenceRepositoryProvider =
                DoubleCheck.provider(new dagger.internal.Provider<PreferenceRepository>() {
                    @Override
                    public PreferenceRepository get() {
                        return new PreferenceRepository(applicationContext());
                    }
                });
    }

    public final Context applicationContext() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * The one database every DAO is built on, opened through DatabaseHelper on first use.
     */
    public final SQLiteDatabase database() {
        // The first check, without the lock, keeps the path cheap once the database is open. The
        // second check, inside the lock, stops two threads that both saw null from opening it
        // twice.
        if (database == null) {
            synchronized (databaseLock) {
                if (database == null) {
                    // getWritableDatabase runs through DatabaseHelper, so the first caller bears
                    // its cost and any exception it throws; if it throws, database stays null and
                    // the next call tries again.
                    database = new DatabaseHelper(applicationContext()).getWritableDatabase();
                }
            }
        }
        return database;
    }

    public final SubjectDao subjectDao() {
        // A new DAO on each call; all of them share the same database.
        return new SubjectDao(database());
    }

    public static VerseDao verseDao(SingletonComponentImpl component) {
        return new VerseDao(component.database());
    }

    public static NoteDao noteDao(SingletonComponentImpl component) {
        return new NoteDao(component.database());
    }

    public static BookDao bookDao(SingletonComponentImpl component) {
        return new BookDao(component.database());
    }

    public static FavoriteDao favoriteDao(SingletonComponentImpl component) {
        return new FavoriteDao(component.database());
    }

    public static DevotionalDao devotionalDao(SingletonComponentImpl component) {
        return new DevotionalDao(component.database());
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
        // Each call returns a new builder bound to this component.
        return new ActivityRetainedComponentImpl.Builder(this);
    }
}
