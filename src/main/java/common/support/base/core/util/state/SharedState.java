/*
 * Empty class that declares no fields, methods or constructors.
 */
package common.support.base.core.util.state;

public class SharedState {
}
