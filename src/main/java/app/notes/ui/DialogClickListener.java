/*
 * Handles clicks on the note dialog's buttons, with option, fixed at construction, choosing the
 * action. Option 0 saves the note and 1 reports the deletion to the dialog's callback and closes
 * the dialog. Option 2 only closes it, and any other value opens a color picker. Options 1 and the
 * picker read the verse from the static DialogFragmentAnotacao.verso, so it must be set before
 * those clicks, or they throw.
 */
package app.notes.ui;

import android.view.View;

import app.callbacks.ColorSelectedListener;
import app.model.Verse;

import com.valtarix.ui.anotacao.DialogFragmentAnotacao;

import petrov.kristiyan.colorpicker.ColorPicker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final DialogFragmentAnotacao dialog;
    public final int option;

    public DialogClickListener(DialogFragmentAnotacao dialogFragmentAnotacao, int option) {
        this.option = option;
        this.dialog = dialogFragmentAnotacao;
    }

    @Override
    public final void onClick(View view) {
        DialogFragmentAnotacao dialogFragmentAnotacao = this.dialog;
        switch (option) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogFragmentAnotacao, "this$0");
                dialogFragmentAnotacao.saveAnotacao();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogFragmentAnotacao, "this$0");
                AnotacaoCallback anotacaoCallback = dialogFragmentAnotacao.getListener();
                // With no callback set, the dialog still closes and nothing is reported.
                if (anotacaoCallback != null) {
                    // verso is static, so every dialog instance reads the same verse.
                    Verse verse = DialogFragmentAnotacao.verso;
                    if (verse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verso");
                        throw null;
                    }
                    anotacaoCallback.onAnotacaoExcluida(verse);
                }
                dialogFragmentAnotacao.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialogFragmentAnotacao, "this$0");
                dialogFragmentAnotacao.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogFragmentAnotacao, "this$0");
                Verse verse = DialogFragmentAnotacao.verso;
                if (verse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("verso");
                    throw null;
                }
                // verse.note must be non-null here, or this line throws.
                int color = verse.note.color;
                // Color picker preselected with the note's current color
                ColorPicker colorPicker = new ColorPicker(dialogFragmentAnotacao.requireActivity());
                colorPicker.setTitle("Escolha a Cor");
                colorPicker.setColumns(5);
                // Preselects the note's current color in the picker.
                colorPicker.setDefaultColorButton(color);
                colorPicker.setRoundColorButton(true);
                // This makes the dialog cancelable, not the picker.
                dialogFragmentAnotacao.setCancelable(true);
                colorPicker.setOnChooseColorListener(new ColorSelectedListener(dialogFragmentAnotacao, 1));
                colorPicker.show();
                return;
        }
    }
}
