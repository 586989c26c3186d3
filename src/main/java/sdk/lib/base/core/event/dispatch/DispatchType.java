/*
 * Holds no state; DEFAULT is a single shared instance.
 */
package sdk.lib.base.core.event.dispatch;

public class DispatchType {
    public static final DispatchType DEFAULT = new DispatchType();
}
