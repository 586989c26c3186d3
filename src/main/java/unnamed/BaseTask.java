/*
 * An abstract job whose subclasses implement perform(); building one calls the inherited
 * initialize().
 */
package unnamed;

public abstract class BaseTask extends BaseJob {
    public abstract void perform() throws Exception;

    public BaseTask() {
        super.initialize();
    }
}
