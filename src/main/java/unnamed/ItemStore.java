/*
 * Contract for a mutable collection of StoredEntry items: add, list, remove and replace.
 */
package unnamed;

import java.util.List;

public interface ItemStore {
    void addItem(StoredEntry entry);

    List<StoredEntry> getItems();

    void removeItem(StoredEntry entry);

    void replaceItem(StoredEntry entry);
}
