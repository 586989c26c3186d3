/*
 * Service factory that builds a new ConnectivityRepository on each create call, from the locator's
 * Repository service and the NetworkProvider for the locator's context.
 */
package unnamed;

import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.NetworkProvider;

public final class ServiceProviderTask extends ServiceLocator.ServiceFactory {
    public final ServiceLocator locator;

    public ServiceProviderTask(ServiceLocator serviceLocator) {
        this.locator = serviceLocator;
    }

    @Override
    public final Object create() {
        return new ConnectivityRepository(this.locator.getService(Repository.class), NetworkProvider.getInstance(this.locator.context));
    }
}
