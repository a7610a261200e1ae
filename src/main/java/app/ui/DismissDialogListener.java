/*
 * Dismisses the dialog whose button was tapped, whatever the kind. Kinds 0 and 1 first reject a
 * null dialog with Kotlin's null check; other kinds call dismiss directly.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog click listener whose only behaviour is dialog.dismiss().
 *
 * <p>kind=0 is the cancel option of VersoFragment's mark-chapter-read dialog.</p>
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;

            case 1:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;

            // No check runs here, so a null dialog ends in NullPointerException from the dismiss
            // call.
            default:
                dialog.dismiss();
                return;
        }
    }
}
