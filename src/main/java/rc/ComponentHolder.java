package rc;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name some Hilt_ fragment bases implement.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
