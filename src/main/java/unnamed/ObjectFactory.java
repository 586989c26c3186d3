/*
 * Service factory whose create returns a fresh com.vungle.warren.e instance on every call.
 */
package unnamed;

public final class ObjectFactory extends ServiceLocator.ServiceFactory {
  public ObjectFactory(ServiceLocator serviceLocator) {}
  @Override
  public final Object create() {
    return new com.vungle.warren.e();
  }
}
