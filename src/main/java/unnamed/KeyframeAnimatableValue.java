/*
 * Base for Lottie animatable values backed by a keyframe list. The list is stored as given and
 * returned by getKeyframes, and it decides both the static check and the printed form.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class KeyframeAnimatableValue<K, A> implements AnimatableValue<K, A> {
    public final List<Keyframe<K>> keyframes;

    public KeyframeAnimatableValue(List<Keyframe<K>> list) {
        this.keyframes = list;
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public List<Keyframe<K>> getKeyframes() {
        return this.keyframes;
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public boolean isStatic() {
        // Static means no keyframes, or exactly one keyframe that is itself static. Two or more
        // keyframes are never static here.
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && this.keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With no keyframes the result is the empty string.
        if (!this.keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }

    public KeyframeAnimatableValue(K value) {
        // Wraps a fixed value in a one-element immutable list.
        this(Collections.singletonList(new Keyframe<>(value)));
    }
}
