package unnamed;

import com.vungle.warren.utility.SDKExecutors;

/**
 * Supplies a new {@link SDKExecutors} to the service locator.
 */
public final class SdkExecutorsSupplier extends ServiceLocator.ServiceFactory {

  public SdkExecutorsSupplier(final ServiceLocator serviceLocator) {
  }

  /**
   * Each call builds a new instance, so any reuse is up to the caller.
   */
  @Override
  public final Object create() {
    return new SDKExecutors();
  }
}
