/*
 * Adapts a UriMatcher to androidx's Predicate by delegating to UriMatcherCompat.asPredicate.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
   public final UriMatcher matcher;

   @Override
   public final boolean test(Object uri) {
      // A new predicate is built on each call, and the argument is cast to Uri, so non-Uri input
      // throws ClassCastException.
      return UriMatcherCompat.asPredicate(this.matcher).test((Uri)uri);
   }

   public UriMatcherPredicate(UriMatcher matcher) {
      this.matcher = matcher;
   }
}
