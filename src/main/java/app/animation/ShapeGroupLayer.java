/*
 * Turns a shape group model's start, end and offset values into three float animations and relays
 * their updates. The constructor creates each animation, hands it to the owning layer with
 * addAnimation and subscribes this object to it. A change in any of the three then reaches
 * onValueChanged, which passes it to every listener added through addListener, in the order they
 * were added. The hidden flag and merge mode are copied from the model once and never change.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.animation2.AnimationListener;
import app.animation2.FloatAnimation;
import app.animation2.ValueAnimation;
import app.layer.BaseLayer;
import app.shape.ShapeGroupModel;

public final class ShapeGroupLayer implements Content, AnimationListener {
    public final boolean hidden;
    public final int mergeMode;
    public final FloatAnimation startAnimation;
    public final FloatAnimation endAnimation;
    public final FloatAnimation offsetAnimation;
    /**
     * Holds the AnimationListener objects added by addListener; duplicates are kept, so a listener
     * added twice is notified twice per change.
     */
    public final ArrayList listeners = new ArrayList();

    // Forwards value changes to every registered listener.
    @Override
    public void onValueChanged() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public void setContents(List list, List list2) {
    }

    public ShapeGroupLayer(BaseLayer baseLayer, ShapeGroupModel model) {
        // Rejects a null model with NullPointerException before any animation is created or
        // registered.
        Objects.requireNonNull(model);
        this.hidden = model.hidden;
        this.mergeMode = model.mergeMode;
        ValueAnimation animation = model.start.createAnimation();
        // Each animation the model creates must be a FloatAnimation, or the cast throws
        // ClassCastException.
        this.startAnimation = (FloatAnimation) animation;
        ValueAnimation animation2 = model.end.createAnimation();
        this.endAnimation = (FloatAnimation) animation2;
        ValueAnimation animation3 = model.offset.createAnimation();
        this.offsetAnimation = (FloatAnimation) animation3;
        baseLayer.addAnimation(animation);
        baseLayer.addAnimation(animation2);
        baseLayer.addAnimation(animation3);
        // Subscribing to all three means an update from any one of them calls onValueChanged once.
        animation.addUpdateListener(this);
        animation2.addUpdateListener(this);
        animation3.addUpdateListener(this);
    }

    public void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }
}
