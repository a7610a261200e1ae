/*
 * Hides one of the verse screen's Lottie views when its animation ends. The mode picks which view.
 * onAnimationEnd looks up the fragment's binding at that moment, so the binding only has to be set
 * by the time the animation finishes, not when the listener is created. Start, repeat and cancel
 * only reject a null animation, in every mode.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import com.valtarix.ui.fragments.VersoFragment;

import com.valtarix.databinding.FragmentVersiculosListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener que esconde uma animação Lottie do VersoFragment quando ela termina.
 *
 * <p>{@code mode} 0 esconde {@code binding.lotieHearthView}; os demais valores escondem {@code binding.lotieCompartilhanmento}.</p>
 */
public final class VersoAnimationHideListener implements Animator.AnimatorListener {
    /**
     * Mode 0 hides binding.lotieHearthView and every other mode hides
     * binding.lotieCompartilhanmento; both views must be LottieAnimationView instances.
     */
    public final int mode;
    /**
     * Read only in onAnimationEnd, where its binding is looked up on each call rather than held
     * here.
     */
    public final VersoFragment fragment;

    public VersoAnimationHideListener(VersoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Both branches make the same null check; only onAnimationEnd differs by mode.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
        }
    }


    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                FragmentVersiculosListBinding b = fragment.binding;
                if (b == null) {
                    // This helper always throws, so the return below never runs and
                    // lotieHearthView is never read from a null binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                // GONE removes the view from layout as well as hiding it.
                b.lotieHearthView.setVisibility(View.GONE);
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                FragmentVersiculosListBinding binding = fragment.binding;
                // Same rule as mode 0: an unset binding throws before its animation view is read.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                binding.lotieCompartilhanmento.setVisibility(View.GONE);
                break;
        }
    }
}
