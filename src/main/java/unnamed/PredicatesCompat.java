/*
 * Each method builds or delegates a Predicate, so callers get composition without the interface's
 * default methods.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

// Static helpers backing the default and static methods of Predicate
public final class PredicatesCompat<T> {

    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate p, @SuppressLint("MissingNullability") Predicate other) {
        // The other predicate is checked for null when the two are combined, so a null fails right
        // away instead of on the first test. The receiver p is not checked.
        Objects.requireNonNull(other);
        return new AndPredicate(p, other);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate p, @SuppressLint("MissingNullability") Predicate other) {
        Objects.requireNonNull(other);
        return new CombinedPredicate(p, other);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object target) {
        // Delegates to Predicate.isEqual with the same target.
        return Predicate.isEqual(target);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
        Objects.requireNonNull(target);
        // Null-checks the target, then returns its own negate() result, cast to Predicate<T>.
        return (Predicate<T>) target.negate();
    }

    @SuppressLint("MissingNullability")
    public static Predicate negate(Predicate p) {
        // Unlike not, this performs no null check on p.
        return new PredicateWrapper(p);
    }
}
