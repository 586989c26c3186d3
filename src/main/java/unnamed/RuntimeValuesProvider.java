/*
 * Service factory whose create returns a new RuntimeValues instance on every call.
 */
package unnamed;

import com.vungle.warren.RuntimeValues;

public final class RuntimeValuesProvider extends ServiceLocator.ServiceFactory {
    public RuntimeValuesProvider(ServiceLocator serviceLocator) {
    }

    @Override
    public final Object create() {
        return new RuntimeValues();
    }
}
