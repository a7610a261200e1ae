// Stand-in for Google UMP (consent): consent allows ads, no form to show; written for this project's build.
package com.google.android.ump;

import android.content.Context;

/** Debug settings of a consent request; they change nothing here. */
public final class ConsentDebugSettings {

    private ConsentDebugSettings() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
