package listeners;

import android.widget.SeekBar;

import com.valtarix.ui.ActivityCompartilhar;

/**
 * Seek bar of the share composer (kind 1): the verse text takes the bar's value as its size in sp.
 */
public final class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object owner;
    public final int kind;

    public TextSizeChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ActivityCompartilhar activity = (ActivityCompartilhar) owner;
        activity.binding.textViewVersiculoCompartilhado.setTextSize(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
