/*
 * A Runnable with a fixed name; subclasses supply run.
 */
package sdk.lib.base.core.event.dispatch.task;

public abstract class DispatchTaskBase implements Runnable {
    public final String name;

    public DispatchTaskBase(String name) {
        this.name = name;
    }
}
