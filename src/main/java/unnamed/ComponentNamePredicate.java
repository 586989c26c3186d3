/*
 * Predicate that matches values equal to one stored ComponentName; and, or and negate each hand
 * off to PredicatesCompat with this predicate as the first operand.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    public final ComponentName componentName;


    public ComponentNamePredicate(final ComponentName componentName) {
        this.componentName = componentName;
    }


    @Override
    public Predicate and(final Predicate other) {
        return PredicatesCompat.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicatesCompat.negate(this);
    }

    @Override
    public Predicate or(final Predicate other) {
        return PredicatesCompat.or(this, other);
    }

    @Override
    public boolean test(final Object t) {
        // A null argument gives false, while a non-null value of another type throws
        // ClassCastException at the cast.
        return componentName.equals((ComponentName) t);
    }
}
