/*
 * Abstract AppCompatActivity base that wires Hilt injection for six different activities, picked
 * by variant. The constructor registers an InjectionListener, passing variant + 1, to run when the
 * context becomes available. getComponentManager creates one ActivityComponentManager per instance
 * on first use, with double-checked locking on lock, and generatedComponent delegates to it.
 * injectIfNeeded casts that component to the variant's injector type and fills the activity's
 * fields at most once, guarded by injected. getDefaultViewModelProviderFactory wraps the
 * superclass factory through Hilt's DefaultViewModelFactories.
 */
package app.callbacks;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AdManager;

import com.valtarix.ui.ActivityCompartilhar;
import com.valtarix.ui.ActivityDevocional;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.JogoActvity;
import com.valtarix.ui.assinatura.AssinaturaActivity;
import com.valtarix.ui.preferencias.ConfigAct;

import preferences.PreferenceRepository;

import di.ActivityComponentImpl;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import settings.ConfigAct_GeneratedInjector;

import subscription.AssinaturaActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Shared injecting base of several activities; {@code variant} selects the activity an instance serves.
 */
abstract public class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * The casts in injectIfNeeded fix the mapping: 0 ActivityCompartilhar, 1 ActivityDevocional, 2
     * ActivityMain, 3 JogoActvity, 4 AssinaturaActivity, and any other value ConfigAct. A subclass
     * passing a value that does not match its own type gets a ClassCastException there.
     */
    public final int variant;

    public InjectableActivity(final int variant) {
        super();
        this.variant = variant;
        // This runs in the constructor, so the listener is in place before any lifecycle callback.
        // Each variant passes variant + 1 to InjectionListener.
        this.registerContextListener();
    }

    /**
     * Every thread synchronises on this one final object when creating componentManager, so at
     * most one manager is built per instance.
     */
    public final Object lock = new Object();

    /**
     * volatile lets the unlocked first check in the lazy getters see a fully constructed manager
     * that another thread published.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Set to true before any fields are filled, so every later call to injectIfNeeded on the
     * instance does nothing.
     */
    public boolean injected = false;

    /**
     * Each variant from 0 to 4 passes variant + 1, and any other value passes 6. For example,
     * variant 2 registers InjectionListener(this, 3).
     */
    public final void registerContextListener() {
        switch (variant) {
            case 0 : {
                this.addOnContextAvailableListener(new InjectionListener(this, 1));
                break;
            }
            case 1 : {
                this.addOnContextAvailableListener(new InjectionListener(this, 2));
                break;
            }
            case 2 : {
                this.addOnContextAvailableListener(new InjectionListener(this, 3));
                break;
            }
            case 3 : {
                this.addOnContextAvailableListener(new InjectionListener(this, 4));
                break;
            }
            case 4 : {
                this.addOnContextAvailableListener(new InjectionListener(this, 5));
                break;
            }
            default: {
                this.addOnContextAvailableListener(new InjectionListener(this, 6));
            }
        }

    }

    /**
     * These five helpers are identical and share the single componentManager field, so whichever
     * path runs first creates the only instance.
     */
    private ActivityComponentManager lazyComponentManager1() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager2() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager3() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager4() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager5() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Variants 1 to 5 go to the helpers above, while 0 and any other value use the inline copy.
     * All paths check the same field and return the same object.
     */
    final public ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 1 : return lazyComponentManager1();
            case 2 : return lazyComponentManager2();
            case 3 : return lazyComponentManager3();
            case 4 : return lazyComponentManager4();
            case 5 : return lazyComponentManager5();
            default: {
                if(componentManager == null) {
                    synchronized(lock) {
                        if(componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
        }
    }

    /**
     * Every branch builds the same manager bound to this activity; variant does not change the
     * result.
     */
    final public ActivityComponentManager createComponentManager() {
        switch (variant) {
            case 0 : return new ActivityComponentManager(this);
            case 1 : return new ActivityComponentManager(this);
            case 2 : return new ActivityComponentManager(this);
            case 3 : return new ActivityComponentManager(this);
            case 4 : return new ActivityComponentManager(this);
            default: return new ActivityComponentManager(this);
        }
    }

    final public void injectIfNeeded() {

        switch (variant) {
            case 0 : {
                if (!injected) {
                    injected = true;
                    ActivityCompartilhar_GeneratedInjector component = (ActivityCompartilhar_GeneratedInjector) generatedComponent();
                    ActivityCompartilhar activity = (ActivityCompartilhar) this;
                    // getClass() on the component only throws if it is null; this variant sets no
                    // fields.
                    component.getClass();
                }
                break;
            }
            case 1 : {
                if (!injected) {
                    injected = true;
                    ActivityDevocional_GeneratedInjector component = (ActivityDevocional_GeneratedInjector) generatedComponent();
                    ActivityDevocional activity = (ActivityDevocional) this;
                    // The cast to ActivityComponentImpl reaches the component's activity and its
                    // singleton component's providers directly.
                    ActivityComponentImpl activityComp = (ActivityComponentImpl) component;
                    Activity adManagerActivity = activityComp.activity;
                    Intrinsics.checkNotNullParameter(adManagerActivity, "context");
                    // The ad controller is built over the component's activity with type 1, and
                    // preferences come from the singleton component's provider.
                    activity.adController = new AdManager(adManagerActivity, 1);
                    activity.preferencesRepository = (PreferenceRepository) activityComp.singletonComponent.preferenceRepositoryProvider.get();
                }
                break;
            }
            case 2 : {
                if (!injected) {
                    injected = true;
                    ActivityMain_GeneratedInjector component = (ActivityMain_GeneratedInjector) generatedComponent();
                    ActivityMain activity = (ActivityMain) this;
                    // ActivityMain receives only the preference repository.
                    activity.repositorioPreferences =
                            (PreferenceRepository) ((ActivityComponentImpl) component).singletonComponent.preferenceRepositoryProvider.get();
                }
                break;
            }
            case 3 : {
                if (!injected) {
                    injected = true;
                    JogoActvity_GeneratedInjector component = (JogoActvity_GeneratedInjector) generatedComponent();
                    JogoActvity activity = (JogoActvity) this;
                    component.getClass();
                }
                break;
            }
            case 4 : {
                if (!injected) {
                    injected = true;
                    AssinaturaActivity_GeneratedInjector component = (AssinaturaActivity_GeneratedInjector) generatedComponent();
                    AssinaturaActivity activity = (AssinaturaActivity) this;
                    component.getClass();
                }
                break;
            }
            // Variant 5 and any value above it land here and are treated as ConfigAct.
            default: {
                if (!injected) {
                    injected = true;
                    ConfigAct_GeneratedInjector component = (ConfigAct_GeneratedInjector) generatedComponent();
                    ConfigAct activity = (ConfigAct) this;
                    component.getClass();
                }
            }
        }

    }

    @Override
    final public Object generatedComponent() { return getComponentManager().generatedComponent(); }

    /**
     * Every branch returns the same thing: Hilt's activity factory, with the superclass factory as
     * the fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0 : return DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
            case 1 : return DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
            case 2 : return DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
            case 3 : return DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
            case 4 : return DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
        }
    }

}
