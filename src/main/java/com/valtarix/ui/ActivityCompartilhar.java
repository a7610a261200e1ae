/*
 * Builds a shareable picture of a verse. onCreate binds the layout by hand, shows the "texto"
 * extra and attaches listeners to the thumbnails, images, buttons and text-size bar.
 * runWithPermission runs the gallery pick (code 1) or the share (code 5001) at once when the
 * permission is held; otherwise it asks, and onRequestPermissionsResult resumes the same action by
 * code. A picked image returns through onActivityResult and is turned upright from its EXIF
 * orientation. Sharing renders the image-and-text frame to a MediaStore JPEG and opens a send
 * chooser. Every method after onCreate needs binding set there.
 */
package com.valtarix.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valtarix.databinding.ActivityCompartilhamentoBinding;

import app.callbacks.CompartilharClickListener;
import app.callbacks.DevotionalActivityHelper;
import app.callbacks.InjectableActivity;

import com.valtarix.R;

import exif.ExifReader;
import exif.ExifTag;

import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import listeners.TextSizeChangeListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.core.app.ActivityCompat;

import androidx.viewbinding.ViewBindings;

public final class ActivityCompartilhar extends InjectableActivity {
    /**
     * Assigned once, in onCreate, after every required view has been found. Each other method
     * reads it through a null check that throws UninitializedPropertyAccessException, so none of
     * them may run before onCreate has finished.
     */
    public ActivityCompartilhamentoBinding binding;
    public final String logTag = "ActivityCompartilhar";
    public final int extraRequestCode = 5000;
    /**
     * Serves both as the permission request code and as the share chooser's result code.
     * onActivityResult acts only on code 1, so the chooser's return is not handled in this class.
     */
    public final int shareRequestCode = 5001;
    public static final int NO_REQUEST = 0;

    public ActivityCompartilhar() {
        super(0);
    }

    /**
     * Captures what the image-and-text frame shows right now, stores it as a new JPEG in
     * MediaStore and opens a share chooser for it. It is reached from runWithPermission or
     * onRequestPermissionsResult with code 5001.
     */
    public final void shareImage() {
        ActivityCompartilhamentoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View frameLayoutImagemTexto = binding.frameLayoutImagemTexto;
        Intrinsics.checkNotNullExpressionValue(frameLayoutImagemTexto, "binding.frameLayoutImagemTexto");
        // Uses the frame's laid-out size, so the frame must already be measured: createBitmap
        // throws for a zero width or height. ARGB_8888 takes 4 bytes per pixel, so a 1080x1080
        // frame needs about 4.7 MB before compression.
        final Bitmap bitmap = Bitmap.createBitmap(frameLayoutImagemTexto.getWidth(), frameLayoutImagemTexto.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(bitmap);
        // draw paints the frame together with all its child views, so the bitmap holds the chosen
        // background with the verse text laid over it.
        frameLayoutImagemTexto.draw(canvas);
        // The intent is typed image/jpeg to match the file written below, so the chooser offers
        // apps that accept JPEG images.
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/jpeg");
        ContentValues values = new ContentValues();
        // "title" and "mime_type" are MediaStore column names. Each insert creates a new row, so
        // every share adds one more picture to the device's image collection.
        values.put("title", "title");
        values.put("mime_type", "image/jpeg");
        Uri uri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // If insert returned null, this check throws and the catch below logs it. The same
            // happens when openOutputStream returns null: compress is skipped and the check on
            // outputStream throws.
            Intrinsics.checkNotNull(uri);
            OutputStream outputStream = getContentResolver().openOutputStream(uri);
            if (outputStream != null) {
                // Quality 100 keeps the most detail at the cost of the largest file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            Intrinsics.checkNotNull(outputStream);
            outputStream.close();
        } catch (Exception e) {
            // A failure is logged to Crashlytics and Logcat but not rethrown, so the chooser below
            // still opens with whatever uri holds.
            FirebaseCrashlytics.getInstance().log("Erro no compartilhamentno de imagem e texto: " + e.getMessage());
            String message = "Erro: " + e.getMessage();
            Log.e(this.logTag, message);
        }
        // EXTRA_STREAM carries the content URI, through which the receiving app reads the JPEG
        // written above.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        Intent chooser = Intent.createChooser(share, "Share Image");
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(share, \"Share Image\")");
        startActivityForResult(chooser, this.shareRequestCode);
    }

    /**
     * requestCode selects the action: 1 picks a gallery image and shareRequestCode (5001) shares
     * the composed picture. Any other value does nothing beyond logging or asking for the
     * permission. The same code goes to requestPermissions so that onRequestPermissionsResult can
     * resume the matching action after a grant.
     */
    public final void runWithPermission(final int requestCode) {
        String permission;
        // Before API 23 permissions are granted at install time, so the else branch below acts at
        // once without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 33 on, image access is checked with READ_MEDIA_IMAGES, and older versions
            // use WRITE_EXTERNAL_STORAGE. For example, a device on API 30 is checked for
            // WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = "android.permission.READ_MEDIA_IMAGES";
            } else {
                permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            }
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1) {
                    pickImageFromGallery();
                } else if (requestCode == this.shareRequestCode) {
                    shareImage();
                }
                Log.v(this.logTag, "Permission is granted");
            } else {
                Log.v(this.logTag, "Permission is revoked");
                // The request is asynchronous: this method returns at once, and the action runs
                // later only if the user grants the permission.
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        } else {
            Log.v(this.logTag, "Permission is granted");
            if (requestCode == 1) {
                pickImageFromGallery();
            } else if (requestCode == this.shareRequestCode) {
                shareImage();
            }
        }
    }

    /**
     * The chooser's main entry is ACTION_GET_CONTENT, which any image provider can answer, and
     * ACTION_PICK on MediaStore images is added as an extra choice. Whichever the user takes
     * answers with request code 1, which onActivityResult handles; runWithPermission tests for the
     * same literal 1.
     */
    public final void pickImageFromGallery() {
        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getIntent.setType("image/*");
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent chooserIntent = Intent.createChooser(getIntent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
        startActivityForResult(chooserIntent, 1);
    }

    /**
     * Handles only a successful gallery pick (code 1). It decodes the image, reads the EXIF
     * orientation from the image's file path and shows a rotated copy in imagemCompartilhamento.
     * Any other code, or a cancelled pick, leaves the screen unchanged.
     */
    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the EXIF value for an upright image. It is kept when the tag is missing or its
        // value cannot be parsed.
        int orientation = 1;
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A RESULT_OK pick must carry an Intent. This check sits outside the try, so a null
            // data ends the callback with an exception.
            Intrinsics.checkNotNull(data);
            Uri imageUri = data.getData();
            ContentResolver contentResolver = getContentResolver();
            int width = 0;
            int height = 0;
            Matrix matrix = new Matrix();
            Bitmap bitmap = null;
            try {
                // Decodes the image at full resolution. Its width and height are kept for the
                // createBitmap call that applies the rotation.
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                // The matrix is reset here, so if anything below throws, it is still the identity.
                // The image already decoded is then shown unrotated.
                matrix = new Matrix();
                // EXIF is read from a file path. When getFilePath returns null, checkNotNull
                // throws, the catch logs it and the decoded image is shown without rotation.
                String filePath = DevotionalActivityHelper.getFilePath(this, imageUri);
                Intrinsics.checkNotNull(filePath);
                ExifReader reader = new ExifReader(filePath);
                ExifTag tag = reader.getAttribute("Orientation");
                if (tag != null) {
                    try {
                        // The tag is decoded in the file's own byte order. An unparsable value is
                        // ignored, and orientation stays 1.
                        orientation = tag.getIntValue(reader.byteOrder);
                    } catch (NumberFormatException ignored) {
                    }
                } else {
                    orientation = 1;
                }
                // Rotate the picked image according to its EXIF orientation
                switch (orientation) {
                    // EXIF 3 means upside down, 6 needs a 90° turn and 8 a 270° turn. The mirrored
                    // values 2, 4, 5 and 7 reach the default case and are shown as stored.
                    case 3:
                        matrix.postRotate(180.0f);
                        break;
                    case 6:
                        matrix.postRotate(90.0f);
                        break;
                    case 8:
                        matrix.postRotate(270.0f);
                        break;
                    default:
                        matrix.postRotate(0.0f);
                        break;
                }
            } catch (Exception e) {
                // String.valueOf turns a null message into "null", so Log.e always gets a non-null
                // string.
                String message = String.valueOf(e.getMessage());
                Intrinsics.checkNotNull(message);
                Log.e(this.logTag, message);
            }
            // An image that could not be read leaves the one shown; the error is logged above.
            if (bitmap == null) return;
            // Passing the full width x height source with the matrix gives the rotated size. For
            // example, a 4000x3000 image with orientation 6 becomes 3000x4000. The filter flag
            // smooths the resampling.
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            Intrinsics.checkNotNullExpressionValue(newBitmap, "createBitmap(\n          \u2026w, h, mtx, true\n        )");
            ActivityCompartilhamentoBinding binding = this.binding;
            if (binding != null) {
                // This replaces the picture behind the text, and shareImage later captures it as
                // part of the frame.
                binding.imagemCompartilhamento.setImageBitmap(newBitmap);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Inflates the layout and looks up each of the eighteen required children by ID. The binding
     * is built only when all of them are found; otherwise the method falls through to the throw at
     * its end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The tree is attached by setContentView only after every
        // lookup below has succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_compartilhamento, null, false);
        // missingId always holds the ID currently being looked up, so the final throw names the first
        // view that came back null.
        int missingId = R.id.btnCompartilharImagem;
        // findChildViewById searches the inflated tree and returns null when the ID is absent.
        // That null is what stops the chain and leads to the throw.
        Button btnCompartilharImagem = ViewBindings.findChildViewById(view, R.id.btnCompartilharImagem);
        if (btnCompartilharImagem != null) {
            missingId = R.id.btnCompartilharTexto;
            Button btnCompartilharTexto = ViewBindings.findChildViewById(view, R.id.btnCompartilharTexto);
            if (btnCompartilharTexto != null) {
                missingId = R.id.btnCorTexto;
                Button btnCorTexto = ViewBindings.findChildViewById(view, R.id.btnCorTexto);
                if (btnCorTexto != null) {
                    missingId = R.id.btnSair;
                    Button btnSair = ViewBindings.findChildViewById(view, R.id.btnSair);
                    if (btnSair != null) {
                        missingId = R.id.frameLayoutImagemTexto;
                        FrameLayout frameLayoutImagemTexto = ViewBindings.findChildViewById(view, R.id.frameLayoutImagemTexto);
                        if (frameLayoutImagemTexto != null) {
                            missingId = R.id.id_native_ad;
                            FrameLayout idNativeAd = ViewBindings.findChildViewById(view, R.id.id_native_ad);
                            if (idNativeAd != null) {
                                missingId = R.id.imagem1;
                                ImageView imagem1 = ViewBindings.findChildViewById(view, R.id.imagem1);
                                if (imagem1 != null) {
                                    missingId = R.id.imagem2;
                                    ImageView imagem2 = ViewBindings.findChildViewById(view, R.id.imagem2);
                                    if (imagem2 != null) {
                                        missingId = R.id.imagem3;
                                        ImageView imagem3 = ViewBindings.findChildViewById(view, R.id.imagem3);
                                        if (imagem3 != null) {
                                            missingId = R.id.imagem4;
                                            ImageView imagem4 = ViewBindings.findChildViewById(view, R.id.imagem4);
                                            if (imagem4 != null) {
                                                missingId = R.id.imagemCompartilhamento;
                                                ImageView imagemCompartilhamento = ViewBindings.findChildViewById(view, R.id.imagemCompartilhamento);
                                                if (imagemCompartilhamento != null) {
                                                    missingId = R.id.imgViewBaixo;
                                                    ImageView imgViewBaixo = ViewBindings.findChildViewById(view, R.id.imgViewBaixo);
                                                    if (imgViewBaixo != null) {
                                                        missingId = R.id.imgViewCentro;
                                                        ImageView imgViewCentro = ViewBindings.findChildViewById(view, R.id.imgViewCentro);
                                                        if (imgViewCentro != null) {
                                                            missingId = R.id.imgViewTopo;
                                                            ImageView imgViewTopo = ViewBindings.findChildViewById(view, R.id.imgViewTopo);
                                                            if (imgViewTopo != null) {
                                                                missingId = R.id.seekBarTextSize;
                                                                SeekBar seekBarTextSize = ViewBindings.findChildViewById(view, R.id.seekBarTextSize);
                                                                if (seekBarTextSize != null) {
                                                                    missingId = R.id.selecionarImagemGaleria;
                                                                    Button selecionarImagemGaleria = ViewBindings.findChildViewById(view, R.id.selecionarImagemGaleria);
                                                                    if (selecionarImagemGaleria != null) {
                                                                        missingId = R.id.textViewVersiculoCompartilhado;
                                                                        TextView textViewVersiculoCompartilhado = ViewBindings.findChildViewById(view, R.id.textViewVersiculoCompartilhado);
                                                                        if (textViewVersiculoCompartilhado != null) {
                                                                            missingId = R.id.toolbar;
                                                                            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                // The layout's root must be a CoordinatorLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                                this.binding = new ActivityCompartilhamentoBinding(coordinatorLayout, btnCompartilharImagem, btnCompartilharTexto, btnCorTexto, btnSair, frameLayoutImagemTexto, idNativeAd, imagem1, imagem2, imagem3, imagem4, imagemCompartilhamento, imgViewBaixo, imgViewCentro, imgViewTopo, seekBarTextSize, selecionarImagemGaleria, textViewVersiculoCompartilhado, toolbar);
                                                                                setContentView(coordinatorLayout);

                                                                                // This single listener, built with index 0, is
                                                                                // shared by the four thumbnails imagem1 to imagem4.
                                                                                // Every other button and image gets its own
                                                                                // listener, with indices 1 to 8.
                                                                                CompartilharClickListener clickListener = new CompartilharClickListener(this, 0);

                                                                                // Each block below re-reads this.binding and checks
                                                                                // it. binding was assigned just above, so these
                                                                                // checks cannot fail here.
                                                                                ActivityCompartilhamentoBinding binding = this.binding;
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding.imagem1.setOnClickListener(clickListener);
                                                                                ActivityCompartilhamentoBinding binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.imagem2.setOnClickListener(clickListener);

                                                                                ActivityCompartilhamentoBinding binding3 = this.binding;
                                                                                if (binding3 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding3.imagem3.setOnClickListener(clickListener);
                                                                                ActivityCompartilhamentoBinding binding4 = this.binding;
                                                                                if (binding4 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding4.imagem4.setOnClickListener(clickListener);

                                                                                ActivityCompartilhamentoBinding binding5 = this.binding;
                                                                                if (binding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding5.imgViewBaixo.setOnClickListener(new CompartilharClickListener(this, 1));

                                                                                ActivityCompartilhamentoBinding binding6 = this.binding;
                                                                                if (binding6 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding6.imgViewCentro.setOnClickListener(new CompartilharClickListener(this, 2));
                                                                                ActivityCompartilhamentoBinding binding7 = this.binding;
                                                                                if (binding7 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding7.imgViewTopo.setOnClickListener(new CompartilharClickListener(this, 3));

                                                                                ActivityCompartilhamentoBinding binding8 = this.binding;
                                                                                if (binding8 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding8.selecionarImagemGaleria.setOnClickListener(new CompartilharClickListener(this, 4));
                                                                                ActivityCompartilhamentoBinding binding9 = this.binding;
                                                                                if (binding9 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding9.btnCorTexto.setOnClickListener(new CompartilharClickListener(this, 5));
                                                                                ActivityCompartilhamentoBinding binding10 = this.binding;
                                                                                if (binding10 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The text-size bar gets a TextSizeChangeListener
                                                                                // built with 1, not a click listener.
                                                                                binding10.seekBarTextSize.setOnSeekBarChangeListener(new TextSizeChangeListener(this, 1));
                                                                                ActivityCompartilhamentoBinding binding11 = this.binding;
                                                                                if (binding11 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding11.btnCompartilharTexto.setOnClickListener(new CompartilharClickListener(this, 6));
                                                                                ActivityCompartilhamentoBinding binding12 = this.binding;
                                                                                if (binding12 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding12.btnCompartilharImagem.setOnClickListener(new CompartilharClickListener(this, 7));
                                                                                ActivityCompartilhamentoBinding binding13 = this.binding;
                                                                                if (binding13 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding13.btnSair.setOnClickListener(new CompartilharClickListener(this, 8));


                                                                                // Without a "texto" extra, the verse view keeps
                                                                                // whatever text the layout gives it.
                                                                                if (getIntent().hasExtra("texto")) {
                                                                                    String versiculo = getIntent().getStringExtra("texto");
                                                                                    ActivityCompartilhamentoBinding binding14 = this.binding;
                                                                                    if (binding14 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    binding14.textViewVersiculoCompartilhado.setText(versiculo);
                                                                                }
                                                                                // Returning here skips the throw at the end, which
                                                                                // runs only when one of the lookups above returned
                                                                                // null.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first ID not found, so the
        // message reads like "Missing required view with ID: <package>:id/toolbar".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resumes the action that runWithPermission asked permission for, matched by the same request
     * code: 1 reopens the gallery pick and 5001 runs the share.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns when the results are empty, which the system delivers when the request is
        // interrupted. It also returns when the single requested permission was denied. The user
        // then has to start the action again.
        if (!(!(grantResults.length == 0)) || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == 1) {
            pickImageFromGallery();
        } else if (requestCode == this.shareRequestCode) {
            shareImage();
        }
    }
}
