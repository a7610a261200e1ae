/*
 * Shows a verse as a card over a random background photo, with two buttons handled by
 * CompartilharVersoClickListener: index 0 for btnCompartilharVerso and 1 for
 * btnFinalizarCompartilhamento. onCreate binds the layout by hand, checking each of the five
 * required views, and throws naming the first one missing. The verse comes from the "texto" extra,
 * read as a CharSequence, so any styling spans in it are kept.
 */
package com.valtarix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtarix.databinding.LayoutCompartilharNovoBinding;

import app.callbacks.CompartilharVersoClickListener;

import com.valtarix.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.random.Random;

import androidx.viewbinding.ViewBindings;

public final class ActivityCompartilharVerso extends AppCompatActivity {
    /**
     * Assigned once, in onCreate, after all five lookups succeed. Later reads go through a null
     * check that throws if it is unset.
     */
    public LayoutCompartilharNovoBinding binding;

    public final String logTag = "ActivityCompartilharVerso";
    public final int shareRequestCode = 5001;
    public static final int NO_REQUEST = 0;

    public ActivityCompartilharVerso() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.layout_compartilhar_novo, null, false);
        // missingId always holds the ID currently being looked up, so the throw at the end names the
        // first view that came back null.
        int missingId = R.id.btnCompartilharVerso;
        Button btnCompartilharVerso = ViewBindings.findChildViewById(view, R.id.btnCompartilharVerso);
        if (btnCompartilharVerso != null) {
            missingId = R.id.btnFinalizarCompartilhamento;
            Button btnFinalizarCompartilhamento = ViewBindings.findChildViewById(view, R.id.btnFinalizarCompartilhamento);
            if (btnFinalizarCompartilhamento != null) {
                missingId = R.id.imgFundo;
                ImageView imgFundo = ViewBindings.findChildViewById(view, R.id.imgFundo);
                if (imgFundo != null) {
                    missingId = R.id.imgIcone;
                    ImageView imgIcone = ViewBindings.findChildViewById(view, R.id.imgIcone);
                    if (imgIcone != null) {
                        // The root must be a LinearLayout, or this cast throws. It is passed to
                        // the binding twice, as the root and as a second view argument.
                        LinearLayout mainLayout = (LinearLayout) view;
                        missingId = R.id.txtMensagem;
                        TextView txtMensagem = ViewBindings.findChildViewById(view, R.id.txtMensagem);
                        if (txtMensagem != null) {
                            this.binding = new LayoutCompartilharNovoBinding(mainLayout, btnCompartilharVerso, btnFinalizarCompartilhamento, imgFundo, imgIcone, mainLayout, txtMensagem);
                            this.setContentView(this.binding.getRoot());

                            // Without a "texto" extra, txtMensagem keeps the layout's own text.
                            if (this.getIntent().hasExtra("texto")) {
                                LayoutCompartilharNovoBinding compartilharVersoBinding = this.binding;
                                if (compartilharVersoBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                compartilharVersoBinding.txtMensagem.setText(this.getIntent().getCharSequenceExtra("texto"));
                            }

                            // Thirteen entries, with R.drawable.oceano listed twice. oceano
                            // therefore comes up with probability 2/13, and each other image with
                            // 1/13.
                            List backgrounds = CollectionsKt.listOf(new Integer[]{R.drawable.casalpordosol, R.drawable.mar,
                                    R.drawable.floresta, R.drawable.cais, R.drawable.oceano, R.drawable.pordosoloceano,
                                    R.drawable.costa1, R.drawable.costa2, R.drawable.oceano, R.drawable.oceano3,
                                    R.drawable.oceano1, R.drawable.farol, R.drawable.farol2});

                            LayoutCompartilharNovoBinding backgroundBinding = this.binding;
                            if (backgroundBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView background = backgroundBinding.imgFundo;
                            Intrinsics.checkNotNullExpressionValue(background, "binding.imgFundo");
                            // Pick a random background image
                            int size = backgrounds.size();
                            // nextInt(size) returns 0 to size − 1, so with 13 entries any index
                            // from 0 to 12 can be chosen. A new pick is made every time onCreate
                            // runs, including when the activity is recreated.
                            background.setImageResource(((Number) backgrounds.get(Random.Default.nextInt(size))).intValue());

                            LayoutCompartilharNovoBinding shareBinding = this.binding;
                            if (shareBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Each button gets its own listener instance holding the activity,
                            // told apart by the index passed here: 0 for sharing and 1 for
                            // finishing.
                            shareBinding.btnCompartilharVerso.setOnClickListener(new CompartilharVersoClickListener(this, 0));

                            LayoutCompartilharNovoBinding finishBinding = this.binding;
                            if (finishBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            finishBinding.btnFinalizarCompartilhamento.setOnClickListener(new CompartilharVersoClickListener(this, 1));

                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message gives that view's full resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
