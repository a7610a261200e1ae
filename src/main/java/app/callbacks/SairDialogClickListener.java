/*
 * Handles the three buttons of the exit dialog, with the action number choosing the branch. Each
 * branch dismisses the dialog first. Action 0 then opens AssinaturaActivity from the dialog's
 * context, action 1 only closes the dialog, and any other value moves the task to the background.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.valtarix.ui.DialogFragmentSair;
import com.valtarix.ui.assinatura.AssinaturaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SairDialogClickListener implements View.OnClickListener {

    public final int action;
    public final DialogFragmentSair dialog;

    public SairDialogClickListener(DialogFragmentSair dialog, final int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 : {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                Intent assinaturaIntent = new Intent(dialog.requireContext(), AssinaturaActivity.class);
                dialog.requireContext().startActivity(assinaturaIntent);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // moveTaskToBack(true) sends the whole task back without finishing it, so the app
                // reopens where it left off.
                dialog.requireActivity().moveTaskToBack(true);
            }
        }
    }

}
