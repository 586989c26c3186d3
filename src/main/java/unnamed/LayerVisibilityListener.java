/*
 * Animation listener that, on every value change, passes to the layer's e whether the current
 * float value of its q equals exactly 1.0.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        // Exact float equality: 0.999 gives false.
        this.layer.e(this.layer.q.getFloatValue() == 1.0f);
    }
}
