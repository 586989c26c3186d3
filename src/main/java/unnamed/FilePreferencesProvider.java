/*
 * Service factory that builds a FilePreferences from the locator's context and the IO executor of
 * the Executors service obtained from it. Each call to createPreferences constructs a new
 * instance.
 */
package unnamed;

import com.vungle.warren.persistence.FilePreferences;
import com.vungle.warren.utility.Executors;

public final class FilePreferencesProvider extends ServiceLocator.ServiceFactory {

    public final ServiceLocator injector;

    public FilePreferencesProvider(ServiceLocator injector) {
        this.injector = injector;
    }

    @Override
    public final Object createPreferences() {
        ServiceLocator serviceLocator = this.injector;
        return new FilePreferences(serviceLocator.context,
                serviceLocator.getService(Executors.class).getIOExecutor());
    }
}
