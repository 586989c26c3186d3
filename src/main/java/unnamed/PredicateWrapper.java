/*
 * Predicate that inverts a wrapped predicate, delegating and, or and negate to PredicatesCompat
 * with this inverted predicate on the left.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * 对被包装的 {@link Predicate} 的结果取反
 */
public final class PredicateWrapper<T> implements Predicate<T> {
    public final Predicate<? super T> predicate;

    public PredicateWrapper(Predicate<? super T> predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(final T o) {
        // For example, wrapping x -> x > 0 makes test(5) false and test(0) true.
        return !predicate.test(o);
    }

    @Override
    public final Predicate<T> and(final Predicate<? super T> other) {
        return PredicatesCompat.and(this, other);
    }

    @Override
    public final Predicate<T> negate() {
        // negate passes this wrapper to PredicatesCompat instead of returning the inner predicate.
        return PredicatesCompat.negate(this);
    }

    @Override
    public final Predicate<T> or(final Predicate<? super T> other) {
        return PredicatesCompat.or(this, other);
    }
}
