/*
 * Predicate that holds when the tested object equals the stored string, with its combinators
 * delegated to PredicatesCompat.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String expected;

    public StringEqualsPredicate(String expected) {
        this.expected = expected;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicatesCompat.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicatesCompat.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicatesCompat.or(this, other);
    }

    @Override
    public boolean test(Object t) {
        // A non-String argument throws ClassCastException. A null argument gives false, and a null
        // expected string throws NullPointerException.
        return expected.equals((String) t);
    }
}
