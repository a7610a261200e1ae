/*
 * Handles clicks for a DialogFragmentDevocional; the action depends on index. Indexes 0 and 1 only
 * dismiss the dialog. Any other index, on Android 13 (TIRAMISU) and later, first launches the
 * dialog's launcher to request POST_NOTIFICATIONS and then dismisses. On earlier versions it only
 * dismisses, as that runtime permission does not exist there.
 */
package app.callbacks;

import android.os.Build;
import android.view.View;

import com.valtarix.ui.DialogFragmentDevocional;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class DevocionalDialogClickListener implements View.OnClickListener {
    public final int index;
    public final DialogFragmentDevocional dialog;

    public DevocionalDialogClickListener(DialogFragmentDevocional dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityResultLauncher launcher = dialog.permissionLauncher;
                    // An unset launcher throws before dismiss, so the dialog stays open in that
                    // case.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionLauncher");
                        throw null;
                    }

                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                }

                dialog.dismiss();
        }
    }
}
