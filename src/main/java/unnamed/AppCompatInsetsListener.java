/*
 * Adjusts window insets before a view applies them: the top system inset is replaced by the value
 * the delegate's J computes from the incoming insets, and the result goes to the default handling.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class AppCompatInsetsListener implements OnApplyWindowInsetsListener {
   public final AppCompatDelegateImpl delegate;

   public AppCompatInsetsListener(AppCompatDelegateImpl delegate) {
      this.delegate = delegate;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int top = insets.getSystemWindowInsetTop();
      int newTop = this.delegate.J(insets);
      WindowInsetsCompat result = insets;
      // A copy is built only when the top changes, and left, right and bottom stay as they were.
      if (top != newTop) {
         result = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
      }

      return ViewCompat.onApplyWindowInsets(view, result);
   }
}
