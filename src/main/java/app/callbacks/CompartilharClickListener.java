/*
 * One click handler class serves every control on the share screen, and the action number fixed at
 * construction picks the branch. Actions 0 to 3 edit the preview through the activity's binding: 0
 * copies a tapped image's drawable into the preview, and 1 to 3 set the verse text's vertical
 * gravity to bottom, centre or top. Actions 4 and 7 call activity.runWithPermission, 5 opens a
 * colour picker, 6 sends the verse as plain text through a chooser, and any other number finishes
 * the activity. Every branch that reads binding throws while it is still null, so clicks must come
 * after the activity has set it.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.valtarix.ui.ActivityCompartilhar;

import com.valtarix.databinding.ActivityCompartilhamentoBinding;

import petrov.kristiyan.colorpicker.ColorPicker;

import kotlin.jvm.internal.Intrinsics;

public final class CompartilharClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityCompartilhar activity;

    public CompartilharClickListener(final ActivityCompartilhar activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 : {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The cast assumes action 0 is attached only to ImageViews; any other view type
                // throws ClassCastException here.
                ImageView clickedImage = (ImageView) view;
                ActivityCompartilhamentoBinding binding = activity.binding;
                // binding is a late-initialised property, and null means it has not been set yet.
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView targetImageView = binding.imagemCompartilhamento;
                targetImageView.setImageDrawable(clickedImage.getDrawable());
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityCompartilhamentoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.textViewVersiculoCompartilhado.setGravity(Gravity.BOTTOM);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityCompartilhamentoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.textViewVersiculoCompartilhado.setGravity(Gravity.CENTER_VERTICAL);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityCompartilhamentoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.textViewVersiculoCompartilhado.setGravity(Gravity.TOP);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This differs from action 7 only in the request code: here it is the literal 1,
                // there it is activity.shareRequestCode.
                activity.runWithPermission(1);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Color picker for the share text, starting from opaque black
                ColorPicker colorPicker = new ColorPicker(activity);
                colorPicker.setTitle("Escolha uma cor");
                colorPicker.setColumns(5);
                colorPicker.setDefaultColorButton(Color.BLACK);
                colorPicker.setRoundColorButton(true);
                // Type 0 makes the listener cast its owner to ActivityCompartilhar and recolour
                // textViewVersiculoCompartilhado with the chosen colour.
                colorPicker.setOnChooseColorListener(new ColorSelectedListener(activity, 0));
                colorPicker.show();
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityCompartilhamentoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is read at click time, so whatever the preview shows at that moment is
                // what gets sent.
                String text = binding.textViewVersiculoCompartilhado.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", text);
                sendIntent.setType("text/plain");
                Intent chooser = Intent.createChooser(sendIntent, "CompartilharDB");
                Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(sendIntent, \"CompartilharDB\")");
                // The chooser's result comes back to the activity tagged with extraRequestCode.
                activity.startActivityForResult(chooser, activity.extraRequestCode);
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.runWithPermission(activity.shareRequestCode);
                break;
            }
            // Any action number outside 0 to 7 closes the share screen.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        }
    }

}
