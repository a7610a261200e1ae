package app.ui.adapters;

import android.animation.Animator;
import android.view.View;

/** Hides the share animation once it has finished playing. */
public final class HideAnimatorListener implements Animator.AnimatorListener {
    public final DictionaryViewHolder holder;

    public HideAnimatorListener(DictionaryViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override 
    public void onAnimationCancel(Animator animator) {
    }

    @Override 
    public void onAnimationEnd(Animator animator) {
        // Hidden as GONE, so the finished animation also gives up its layout space.
        this.holder.shareAnimation.setVisibility(View.GONE);
    }

    @Override 
    public void onAnimationRepeat(Animator animator) {
    }

    @Override 
    public void onAnimationStart(Animator animator) {
    }
}
