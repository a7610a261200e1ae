/*
 * Presents one fixed value as an animation with no frames: it reports a maximum progress of 1, and
 * each drawable request asks the content binding to resolve the value at the current progress.
 */
package app.animation2;

import app.animation.AnimationContext;
import app.model.ContentBinding;

import java.util.Collections;

public final class ProgressAnimation extends BaseAnimation {

    public final Object value;

    public ProgressAnimation(ContentBinding content, Object value) {
        super(Collections.emptyList());
        setContent(content);
        this.value = value;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final float getMaxProgress() {
        return 1f;
    }

    @Override
    public final Object createDrawable() {
        return content.resolveValue(0f, 0f, value, value,
                progress, progress, progress);
    }

    @Override
    public final Object getDrawable(AnimationContext context, float size) {
        // Context and size are ignored; each call builds a fresh drawable.
        return createDrawable();
    }

    @Override
    public final void release() {
        if (content != null) {
            super.release();
        }
    }
}
