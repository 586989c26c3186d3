/*
 * Closed interval of floats from start to endInclusive, implementing Kotlin's
 * ClosedFloatingPointRange with primitive fields and boxed getters. A range counts as empty when
 * start is not at most endInclusive, which includes any NaN bound. All empty ranges equal one
 * another and share hash code -1, so equals and hashCode agree on them.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatClosedRange implements ClosedFloatingPointRange<Float> {
    public final float start;
    public final float endInclusive;

    public FloatClosedRange(float x, float y) {
        this.start = x;
        this.endInclusive = y;
    }

    @Override
    public Float getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Float getStart() {
        return this.start;
    }

    @Override
    public boolean contains(Float value) {
        // Unboxing a null argument throws NullPointerException; a NaN value fails both comparisons
        // and is never contained.
        float fcomp1 = (float) value;

        return fcomp1 >= start && fcomp1 <= endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float first, Float second) {
        return first.floatValue() <= second.floatValue();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // e.g. 3..1 equals 5..2 since both are empty, while 1..3 equals only another 1..3.
        return other instanceof FloatClosedRange && (this.isEmpty() && ((FloatClosedRange)other).isEmpty() || this.start == ((FloatClosedRange)other).start && this.endInclusive == ((FloatClosedRange)other).endInclusive);
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @NotNull
    public String toString() {
        // Prints as start..endInclusive, e.g. 1.0..2.5.
        return start + ".." + endInclusive;
    }
}
