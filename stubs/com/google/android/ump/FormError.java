// Stand-in for Google UMP (consent): consent allows ads, no form to show; written for this project's build.
package com.google.android.ump;

/** An error of a consent update or form. */
public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
