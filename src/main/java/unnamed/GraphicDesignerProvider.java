/*
 * Service factory that builds a new GraphicDesigner on each create call, handing it the
 * CacheManager taken from the same service locator.
 */
package unnamed;

import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.GraphicDesigner;

public final class GraphicDesignerProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator injector;

    public GraphicDesignerProvider(ServiceLocator injector) {
        this.injector = injector;
    }

    @Override
    public Object create() {
        return new GraphicDesigner(this.injector.getService(CacheManager.class));
    }
}
