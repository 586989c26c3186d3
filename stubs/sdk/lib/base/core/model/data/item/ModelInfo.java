// Stand-in for the sdk.lib.base item model (not served): the info of an item, its name.
package sdk.lib.base.core.model.data.item;

public class ModelInfo {
    public String name;

    public String getName() {
        return name;
    }
}
