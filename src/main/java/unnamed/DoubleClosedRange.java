/*
 * Models a closed interval of doubles behind Kotlin's ClosedFloatingPointRange interface. contains
 * and lessThanOrEquals convert their arguments through Number.doubleValue. A range is empty when
 * start is greater than endInclusive or either bound is NaN. equals and hashCode treat all empty
 * ranges as one value.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleClosedRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public DoubleClosedRange(double start, double endInclusive) {
        super();
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean contains(Comparable value) {
        // Any Comparable that is not a Number throws ClassCastException; a NaN value fails both
        // comparisons, so it is never contained.
        double doubleValue = ((Number) value).doubleValue();
        return doubleValue >= this.start && doubleValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof DoubleClosedRange) {
            // Two empty ranges are equal whatever their bounds; for example 5.0..1.0 equals
            // 3.0..2.0.
            return isEmpty() && ((DoubleClosedRange) other).isEmpty() || this.start == ((DoubleClosedRange) other).start && this.endInclusive == ((DoubleClosedRange) other).endInclusive;
        } else {
            return false;
        }
    }

    @Override
    @NotNull
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    @NotNull
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.endInclusive);
        // Each 64-bit pattern is folded to 32 bits by xoring its halves, and the two results are
        // combined with multiplier 31.
        return 31 * (int) (startBits ^ startBits >>> 32) + (int) (endBits ^ endBits >>> 32);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound also counts as empty; for example NaN..1.0 is
        // empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable first, Comparable second) {
        double firstValue = ((Number) first).doubleValue();
        double secondValue = ((Number) second).doubleValue();
        return firstValue <= secondValue;
    }

    @Override
    @NotNull
    public final String toString() {
        // For example start 1.0 and end 2.5 print as "1.0..2.5".
        return this.start + ".." + this.endInclusive;
    }
}
