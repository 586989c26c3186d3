/*
 * Holds one name, readable through the field or getName.
 */
package sdk.lib.base.core.model.data.item;

public class ModelInfo {
    public String name;

    public String getName() {
        return name;
    }
}
