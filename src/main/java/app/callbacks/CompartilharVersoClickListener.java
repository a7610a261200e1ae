/*
 * Handles the two buttons of the verse image share screen. Action 0 draws mainLayout into a
 * bitmap, writes it as a JPEG into the shared MediaStore images collection, and offers the new
 * item's URI through a send chooser. Any other action finishes the activity. The share and finish
 * buttons are hidden before drawing and shown again afterwards, so they stay out of the picture.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.valtarix.databinding.LayoutCompartilharNovoBinding;

import com.valtarix.ui.ActivityCompartilharVerso;

import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CompartilharVersoClickListener implements View.OnClickListener {


    public final ActivityCompartilharVerso activity;
    public final int action;

    public CompartilharVersoClickListener(ActivityCompartilharVerso activity,
                                          final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LayoutCompartilharNovoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The buttons must be invisible before layout.draw runs, because draw paints every
                // visible child into the bitmap.
                binding.btnCompartilharVerso.setVisibility(View.INVISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnFinalizarCompartilhamento.setVisibility(View.INVISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout layout = binding.mainLayout;
                Intrinsics.checkNotNullExpressionValue(layout, "binding.mainLayout");
                // Width and height are the laid-out size. Before layout they are 0, and
                // createBitmap throws IllegalArgumentException. At 1080 by 1350, ARGB_8888 at 4
                // bytes per pixel needs 5,832,000 bytes.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpeg");
                ContentValues values = new ContentValues();
                // These are the MediaStore title and MIME type columns. The title is the same
                // fixed text each time, so every share inserts a new row with that title.
                values.put("title", "title");
                values.put("mime_type", "image/jpeg");
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try {
                    ContentResolver resolver = activity.getContentResolver();
                    Intrinsics.checkNotNull(uri);
                    OutputStream stream = resolver.openOutputStream(uri);
                    if (stream != null) {
                        // Quality 100 is the highest JPEG setting. JPEG keeps no alpha, so
                        // transparent areas of the layout lose their transparency.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    }

                    // If openOutputStream gave null, nothing was written; checkNotNull then
                    // throws, and the catch below receives it.
                    Intrinsics.checkNotNull(stream);
                    stream.close();
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    if (message != null) {
                        Log.e(activity.logTag, message);
                    }
                }

                intent.putExtra("android.intent.extra.STREAM", uri);
                Intent chooser = Intent.createChooser(intent, "Share Image");
                Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(share, \"Share Image\")");
                // startActivityForResult returns at once, so the buttons reappear as soon as the
                // chooser is launched, not after sharing ends.
                activity.startActivityForResult(chooser, activity.shareRequestCode);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnCompartilharVerso.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnFinalizarCompartilhamento.setVisibility(View.VISIBLE);
                break;
            }
            // Any action other than 0 finishes the activity without sharing.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        }
    }

}
