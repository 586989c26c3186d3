/*
 * Service factory that builds a new OMInjector from the owning locator's context on each call.
 */
package unnamed;

import com.vungle.warren.omsdk.OMInjector;

public final class InjectorFactory extends ServiceLocator.ServiceFactory {
    public final ServiceLocator owner;

    @Override
    public final Object createInjector() {
        return new OMInjector(this.owner.context);
    }

    public InjectorFactory(ServiceLocator ownerc) {
        super();
        this.owner = ownerc;
    }
}
