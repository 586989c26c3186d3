/*
 * Provides one SharedState instance, created when the class loads.
 */
package unnamed;

import common.support.base.core.util.state.SharedState;

public final class DefaultHolder {
    public static final SharedState instance = new SharedState();
}
