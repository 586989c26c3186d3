/*
 * Animator evaluator that linearly blends two float arrays element by element, writing into one
 * reusable array when one was given.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] mArray;


    public FloatArrayEvaluator(final float[] values) {
        this.mArray = values;
    }

    @Override
    public float[] evaluate(final float fraction, final float[] startValue, final float[] endValue) {
        // Reuse the supplied array when there is one, else allocate a fresh result
        float[] result = this.mArray;
        // With a supplied array, every call returns that same instance and overwrites the previous
        // result.
        if (result == null) {
            result = new float[startValue.length];
        }
        int i = 0;
        // The loop length comes from the result array, so both inputs must be at least that long.
        while (i < result.length) {
            final float start = startValue[i];
            // E.g. start 2, end 10, fraction 0.25 gives 8 * 0.25 + 2 = 4.
            result[i] = (endValue[i] - start) * fraction + start;
            ++i;
        }
        return result;
    }
}
