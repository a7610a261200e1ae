/*
 * Keeps the shared verse's text size in step with the composer's seek bar.
 */
package listeners;

import android.widget.SeekBar;

import com.valtarix.ui.ActivityCompartilhar;

/**
 * Seek bar of the share composer (kind 1): the verse text takes the bar's value as its size in sp.
 */
public final class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCompartilhar activity;
    public final int kind;

    public TextSizeChangeListener(ActivityCompartilhar activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic changes as well as for drags, since fromUser is not checked. A
        // progress of 24 sets 24 sp, and a progress of 0 sets a size of zero.
        activity.binding.textViewVersiculoCompartilhado.setTextSize(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
