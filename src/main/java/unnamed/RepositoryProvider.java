/*
 * Service factory that builds a Repository from the registry's context, its Designer service, and
 * the IO and UI executors of its Executors service.
 */
package unnamed;

import com.vungle.warren.persistence.Designer;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.Executors;

public final class RepositoryProvider extends ServiceRegistry.ServiceFactory {
	public final ServiceRegistry serviceLocator;

	public RepositoryProvider(ServiceRegistry serviceLocator) {
		this.serviceLocator = serviceLocator;
	}

	@Override
	public final Object get() {
		// Executors is looked up once, so both executors come from the same service instance.
		Executors executors = this.serviceLocator.getService(Executors.class);
		return new Repository(this.serviceLocator.context, this.serviceLocator.getService(Designer.class), executors.getIOExecutor(), executors.getUIExecutor());
	}
}
