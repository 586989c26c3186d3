/*
 * Factory that lets the ServiceLocator build a CacheManager when one is requested.
 */
package unnamed;

import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.FilePreferences;

public final class CacheManagerProvider extends ServiceLocator.ServiceFactory {
   public final ServiceLocator locator;

   public CacheManagerProvider(ServiceLocator locator) {
      this.locator = locator;
   }

   @Override
   public final Object create() {
      ServiceLocator locator = this.locator;
      // The FilePreferences dependency is resolved through the same locator that supplies the
      // context.
      return new CacheManager(locator.context, (FilePreferences) locator.get(FilePreferences.class));
   }
}
