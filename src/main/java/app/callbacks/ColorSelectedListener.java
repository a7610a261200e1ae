package app.callbacks;

import com.valtarix.ui.ActivityCompartilhar;
import com.valtarix.ui.anotacao.DialogFragmentAnotacao;
import util.TextColors;

import petrov.kristiyan.colorpicker.ColorPicker;

/**
 * type 0 expects owner to be an ActivityCompartilhar. Any other type expects the note dialog
 * (DialogFragmentAnotacao), whose note takes the colour. A mismatch throws ClassCastException.
 */
public final class ColorSelectedListener implements ColorPicker.OnChooseColorListener {

    public final int type;
    public final Object owner;

    public ColorSelectedListener(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onChooseColor(int position, int color) {
        switch (type) {
            case 0 : {
                ActivityCompartilhar activity = (ActivityCompartilhar) owner;
                // binding is read directly here, so it must be set before a colour can be chosen.
                activity.binding.textViewVersiculoCompartilhado.setTextColor(color);
                break;
            }
            default: {
                DialogFragmentAnotacao dialog = (DialogFragmentAnotacao) owner;
                // The note keeps the colour (saved with it), the card shows it and the texts take
                // a readable colour over it.
                DialogFragmentAnotacao.verso.note.color = color;
                dialog.binding.cardAnotacaoContentDialog.setCardBackgroundColor(color);
                dialog.applyTextColor(TextColors.textColorFor(color));
            }
        }
    }

    /**
     * Leaving the picker without a colour changes nothing.
     */
    @Override
    public void onCancel() {
    }
}
