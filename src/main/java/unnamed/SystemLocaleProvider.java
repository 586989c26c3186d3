/*
 * Factory that returns a new SystemLocaleInfo on each create call; the ServiceLocator argument is
 * not kept.
 */
package unnamed;

import com.vungle.warren.locale.SystemLocaleInfo;

public final class SystemLocaleProvider extends ServiceLocator.ServiceFactory {

    @Override
    public final Object create() {
        return new SystemLocaleInfo();
    }

    public SystemLocaleProvider(ServiceLocator serviceLocator) {
    }
}
