package rc;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name InjectableActivity and the Hilt_ fragment bases
 * implement: they give their component from b(). Hilt's managers and EntryPoints ask for the real
 * interface, so b() is also generatedComponent().
 */
public interface b_2 extends GeneratedComponentManager<Object> {

    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
