/*
 * Hides a fragment's Lottie search view once its animation ends. The mode chosen at construction
 * selects the fragment type: 0 casts the fragment to BuscaAvancadaFragment and any other value
 * casts it to FavoritoFragment. The fragment passed in must match the mode, or onAnimationEnd
 * throws ClassCastException. Start, repeat and cancel change nothing; outside mode 0 they only
 * reject a null animation.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtarix.ui.fragments.BuscaAvancadaFragment;
import com.valtarix.ui.fragments.FavoritoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener que esconde a animação Lottie quando ela termina.
 *
 * <p>{@code mode} 0 esconde a animação do BuscaAvancadaFragment; os demais valores
 * escondem a animação do FavoritoFragment.</p>
 */
public final class AnimationHideListener implements Animator.AnimatorListener {
    public final int mode;
    /**
     * Stored as a plain Fragment and cast only in onAnimationEnd, so a mismatched type surfaces
     * when the animation ends, not at construction.
     */
    public final Fragment fragment;

    public AnimationHideListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.mode) {
            case 0:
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
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0: {
                // Mode 0 does not check its binding for null before reading lotieSearchView.
                BuscaAvancadaFragment busca = (BuscaAvancadaFragment) this.fragment;
                busca.binding.lotieSearchView.setVisibility(View.GONE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // For FavoritoFragment the binding must be set;
                // throwUninitializedPropertyAccessException always throws, so the return after it
                // is never reached.
                FavoritoFragment favorito = (FavoritoFragment) this.fragment;
                if (favorito.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                // GONE hides the view and also removes it from layout.
                favorito.binding.lotieSearchView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
