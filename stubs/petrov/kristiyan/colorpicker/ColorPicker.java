// Stand-in for the colour picker library (petrov.kristiyan colorpicker): a dialog with a grid of colours that calls back the one picked; written for this project's build.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

/**
 * A dialog with a grid of colour buttons. Tapping a button marks it; OK calls back
 * onChooseColor(position, colour) with the marked one (at first the default colour, at position
 * -1 when it is not in the grid); Cancel, or leaving the dialog, calls onCancel.
 */
public class ColorPicker {

    /**
     * The palette is fixed in this stub and no method replaces it, unlike the library, whose
     * setColors methods let callers supply their own colours.
     */
    private static final int[] COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3,
            0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800,
            0xFF795548, 0xFF9E9E9E, 0xFF607D8B, 0xFF000000, 0xFFFFFFFF
    };

    private final Activity activity;
    private String title = "";
    private int columns = 5;
    private int defaultColor;
    private boolean roundColorButton;
    private OnChooseColorListener listener;
    private int chosenPosition;
    private int chosenColor;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public ColorPicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    /** The colour marked when the dialog opens. */
    public ColorPicker setDefaultColorButton(int color) {
        this.defaultColor = color;
        return this;
    }

    public ColorPicker setRoundColorButton(boolean roundColorButton) {
        this.roundColorButton = roundColorButton;
        return this;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        float density = activity.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * density);
        int margin = Math.round(6 * density);
        chosenColor = defaultColor;
        chosenPosition = -1;
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == defaultColor) {
                chosenPosition = i;
                break;
            }
        }

        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        grid.setPadding(margin, margin, margin, margin);
        View[] buttons = new View[COLORS.length];
        for (int i = 0; i < COLORS.length; i++) {
            final int position = i;
            View button = new View(activity);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            button.setLayoutParams(params);
            button.setOnClickListener(v -> {
                chosenPosition = position;
                chosenColor = COLORS[position];
                mark(buttons, density);
            });
            buttons[i] = button;
            grid.addView(button);
        }
        mark(buttons, density);

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(grid)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onChooseColor(chosenPosition, chosenColor);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /** Paints each button in its colour; the marked one gets a thick dark ring. */
    private void mark(View[] buttons, float density) {
        for (int i = 0; i < buttons.length; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(roundColorButton ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            shape.setColor(COLORS[i]);
            if (i == chosenPosition) {
                shape.setStroke(Math.round(4 * density), Color.DKGRAY);
            } else {
                shape.setStroke(Math.round(1 * density), Color.LTGRAY);
            }
            buttons[i].setBackground(shape);
        }
    }

    /** Told the colour picked, or that the dialog was left without one. */
    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }
}
