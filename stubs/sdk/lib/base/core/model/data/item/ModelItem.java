// Stand-in for the sdk.lib.base item model (not served): an item holding its info.
package sdk.lib.base.core.model.data.item;

public class ModelItem {
    public ModelInfo info;

    public ModelInfo getInfo() {
        return info;
    }
}
