/*
 * Service factory that builds an AndroidPlatform from values taken from the shared ServiceLocator.
 * It uses the UA executor from the Executors instance together with the Repository and
 * TimeoutProvider entries.
 */
package unnamed;

import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.Executors;
import com.vungle.warren.utility.TimeoutProvider;
import com.vungle.warren.utility.platform.AndroidPlatform;

public final class PlatformProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator injector;

    public PlatformProvider(ServiceLocator serviceLocator) {
        this.injector = serviceLocator;
    }

    @Override
    public final Object a() {
        // The Executors entry is fetched first, so that its UA executor can be passed as the third
        // constructor argument.
        Executors executors = this.injector.b(Executors.class);
        return new AndroidPlatform(this.injector.a, this.injector.b(Repository.class), executors.getUAExecutor(), this.injector.b(TimeoutProvider.class));
    }
}
