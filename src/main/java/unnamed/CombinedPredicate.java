/*
 * Predicate that is true when either wrapped predicate accepts the value; and, negate and or pass
 * this whole combination to PredicatesCompat.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate<T> implements Predicate<T> {
  public final Predicate<T> first;
  public final Predicate<T> second;

  public CombinedPredicate(Predicate<T> first, Predicate<T> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Predicate<T> and(Predicate<? super T> other) {
    return PredicatesCompat.and(this, other);
  }

  @Override
  public final Predicate<T> negate() {
    return PredicatesCompat.negate(this);
  }

  @Override
  public final Predicate<T> or(Predicate<? super T> other) {
    return PredicatesCompat.or(this, other);
  }

  @Override
  public final boolean test(T t) {
    // Short-circuits, so second is evaluated only when first returns false.
    return first.test(t) || second.test(t);
  }
}
