/*
 * Combines two predicates so that a value passes only when both accept it. and, or and negate each
 * wrap this combined predicate through PredicatesCompat, so chaining calls builds nested
 * predicates.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public AndPredicate(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicatesCompat.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicatesCompat.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicatesCompat.or(this, predicate);
    }

    @Override
    public boolean test(Object value) {
        // Short-circuits, so second is called only after first has accepted the value.
        return this.first.test(value) && this.second.test(value);
    }
}
