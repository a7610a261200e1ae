/*
 * Draws a shape stroke whose color can be animated and optionally filtered. The constructor
 * converts the model's 1-based cap and join codes into Paint values for the base stroke content.
 * It then creates the color animation, subscribes to it and registers it with the owning layer.
 * addValueCallback can later replace the color source or install a color filter animation, and
 * each draw reads both to set the paint before the base class draws. A hidden stroke draws
 * nothing.
 */
package app.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.animation2.ColorAnimation;
import app.animation2.ProgressAnimation;
import app.animation2.ValueAnimation;
import app.core.AnimationDrawable;
import app.core.AnimationProperty;
import app.layer.BaseLayer;
import app.model.ContentBinding;
import app.shape.StrokeModel;

public final class StrokeLayer extends BaseStrokeContent {
    public final BaseLayer owningLayer;
    public final String layerName;
    public final boolean hidden;
    public final ValueAnimation colorAnimation;

    /**
     * Null until a COLOR_FILTER callback is supplied; draw sets a filter only while this is
     * non-null.
     */
    public ProgressAnimation colorFilterAnimation;

    public StrokeLayer(AnimationDrawable animationDrawable, BaseLayer owningLayer, StrokeModel model) {
        super(animationDrawable, owningLayer, capFromType(model.capType), joinFromType(model.joinType), model.miterLimit, model.opacity, model.width, model.dashOffset, model.dashPattern);
        this.owningLayer = owningLayer;
        this.layerName = model.name;
        this.hidden = model.hidden;
        ValueAnimation colorAnimation = model.color.createAnimation();
        this.colorAnimation = colorAnimation;
        colorAnimation.addUpdateListener(this);
        owningLayer.addAnimation(colorAnimation);
    }

    // Type values are 1-based; 0 means the model has no cap type.
    private static Paint.Cap capFromType(int capType) {
        if (capType == 0) {
            // throw null raises NullPointerException, so building a StrokeLayer from a model with
            // cap type 0 fails.
            throw null;
        }
        // Example: type 1 gives BUTT, 2 gives ROUND, and 3 or any larger value gives SQUARE.
        switch (capType - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    // Type values are 1-based; 0 means the model has no join type.
    private static Paint.Join joinFromType(int joinType) {
        if (joinType == 0) {
            throw null;
        }
        // Example: type 1 gives MITER, 2 gives ROUND, 3 gives BEVEL.
        switch (joinType - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    @Override
    public void addValueCallback(ContentBinding value, Object property) {
        // The base class handles its own properties first; this method adds only the stroke color
        // and color filter cases.
        super.addValueCallback(value, property);
        if (property == AnimationProperty.STROKE_COLOR) {
            this.colorAnimation.setValueCallback(value);
        } else if (property == AnimationProperty.COLOR_FILTER) {
            // The previous filter animation is removed from the owning layer before being
            // replaced, so the layer does not keep driving an old one.
            ProgressAnimation progressAnimation = this.colorFilterAnimation;
            if (progressAnimation != null) {
                this.owningLayer.removeAnimation(progressAnimation);
            }
            // A null value only removes the old filter animation and leaves colorFilterAnimation
            // null.
            if (value == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ProgressAnimation progressAnimation2 = new ProgressAnimation(value, null);
            this.colorFilterAnimation = progressAnimation2;
            progressAnimation2.addUpdateListener(this);
            this.owningLayer.addAnimation(progressAnimation2);
        }
    }

    @Override
    public String getName() {
        return this.layerName;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        // The color animation must be a ColorAnimation; computeColor works from its current start
        // and end values on each draw.
        ColorAnimation colorAnimation = (ColorAnimation) this.colorAnimation;
        int computeColor = colorAnimation.computeColor(colorAnimation.getStartValue(), colorAnimation.getEndValue());

        this.paint.setColor(computeColor);

        ProgressAnimation progressAnimation = this.colorFilterAnimation;
        if (progressAnimation != null) {
            this.paint.setColorFilter((ColorFilter) progressAnimation.createDrawable());
        }

        // The base draw runs last, after the paint color and any filter are set for this call.
        super.draw(canvas, matrix, i);
    }
}
