/*
 * Wraps a ModelInfo, which stays null until info is assigned.
 */
package sdk.lib.base.core.model.data.item;

public class ModelItem {
    public ModelInfo info;

    public ModelInfo getInfo() {
        return info;
    }
}
