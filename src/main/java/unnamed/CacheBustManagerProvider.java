/*
 * Factory for a ServiceLocator that builds a CacheBustManager, fetching the JobRunner it needs
 * from the same locator each time create runs.
 */
package unnamed;

import com.vungle.warren.CacheBustManager;
import com.vungle.warren.tasks.JobRunner;

public final class CacheBustManagerProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator serviceLocator;


    public CacheBustManagerProvider(final ServiceLocator service) {
        this.serviceLocator = service;
    }


    @Override
    public Object create() {
        return new CacheBustManager(serviceLocator.getService(JobRunner.class));
    }
}
