package injection;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name Hilt_FragmentSalmoDoDia implements.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
