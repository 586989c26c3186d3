/*
 * Holds the current picker selection as a single shared instance: an insertion-ordered map from
 * path to an optional BaseFileItem, where a null value marks a path added without an item. The
 * add, remove, set and clean methods change that one map, and getItems, getLocalItems,
 * getCloudItems, hasCloudObjectItem and isAllFileReady read it. Most methods recreate the map when
 * it is null. setPathFilePicker can set it to null, and destroy drops both the map and the
 * instance, so the next getInstance call builds a new, empty one.
 */
package app.view.smartfilepicker;

import android.text.TextUtils;

import app.model.BaseFileItem;
import app.model.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SmartFilePickerDataUtils {
    /**
     * Created on the first getInstance call and set back to null by destroy.
     */
    public static SmartFilePickerDataUtils instance;
    /**
     * Keys are paths. A value is null when only the path was added.
     */
    public LinkedHashMap<String, BaseFileItem> pathItems = new LinkedHashMap<>();

    public static SmartFilePickerDataUtils getInstance() {
        if (instance == null) {
            instance = new SmartFilePickerDataUtils();
        }
        return instance;
    }

    public void addPathFilePicker(List<String> pathAdds) {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        }
        if (pathAdds == null || pathAdds.isEmpty()) {
            return;
        }
        for (String path : pathAdds) {
            // A path that is already selected keeps its place in the order, but put replaces its
            // value with null, so any item stored earlier for it is lost.
            pathItems.put(path, null);
        }
    }

    public void addPathFilePicker(LinkedHashMap<String, BaseFileItem> pathAdds) {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        }
        if (pathAdds == null || pathAdds.isEmpty()) {
            return;
        }
        // putAll overwrites the items for paths already selected while keeping their original
        // position.
        pathItems.putAll(pathAdds);
    }

    public void setPathFilePicker(LinkedHashMap<String, BaseFileItem> pathFilePicker) {
        // Stores the caller's map itself rather than a copy, so later changes made through this
        // class show up in that map; null is accepted.
        this.pathItems = pathFilePicker;
    }

    public void setPathFilePicker(List<String> pathFilePicker) {
        if (pathFilePicker == null) {
            // A null list sets the selection to null rather than to an empty map; methods that go
            // through getPathFilePicker put an empty map back.
            pathItems = null;
            return;
        }
        pathItems = new LinkedHashMap<>();
        for (String path : pathFilePicker) {
            pathItems.put(path, null);
        }
    }

    public LinkedHashMap<String, BaseFileItem> getPathFilePicker() {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        }
        return pathItems;
    }

    public void removePathFilePicker(String pathAdd) {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        }
        if (TextUtils.isEmpty(pathAdd)) {
            return;
        }
        pathItems.remove(pathAdd);
    }

    public void removePathFilePicker(List<String> pathAdds) {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        }
        if (pathAdds == null || pathAdds.isEmpty()) {
            return;
        }
        for (String path : pathAdds) {
            pathItems.remove(path);
        }
    }

    public void addPathFilePicker(String pathAdd) {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        }
        if (TextUtils.isEmpty(pathAdd)) {
            return;
        }
        pathItems.put(pathAdd, null);
    }

    public void addPathFilePicker(String pathAdd, BaseFileItem item) {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        }
        if (TextUtils.isEmpty(pathAdd)) {
            return;
        }
        pathItems.put(pathAdd, item);
    }

    /**
     * Clears the map in place, so a map passed to setPathFilePicker or returned earlier is emptied
     * too; returns that same map.
     */
    public LinkedHashMap<String, BaseFileItem> clean() {
        if (pathItems == null) {
            pathItems = new LinkedHashMap<>();
        } else {
            pathItems.clear();
        }
        return pathItems;
    }

    public void destroy() {
        pathItems = null;
        instance = null;
    }

    public ArrayList<BaseFileItem> getItems() {
        if (pathItems == null || pathItems.isEmpty()) {
            return new ArrayList<>();
        }
        // A copy of the values in selection order, including null entries for paths that have no
        // item.
        return new ArrayList<>(pathItems.values());
    }

    /**
     * Only FileInfo items are checked, and each one's cloud local path must exist on disk. Null
     * values and other item types count as ready, and an empty selection returns true.
     */
    public boolean isAllFileReady() {
        ArrayList<BaseFileItem> baseFileItems = getItems();
        if (baseFileItems != null && !baseFileItems.isEmpty()) {
            for (BaseFileItem fileItem : baseFileItems) {
                if (fileItem instanceof FileInfo) {
                    FileInfo fileInfo = (FileInfo) fileItem;
                    String cloudLocalPath = fileInfo.getCloudLocalPath();
                    if (!new File(cloudLocalPath).exists()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public LinkedHashMap<String, BaseFileItem> getLocalItems() {
        LinkedHashMap<String, BaseFileItem> localItem = new LinkedHashMap<>();
        // getPathFilePicker makes sure pathItems is non-null before the get below. Only paths that
        // exist on the local file system are kept, with their items and in selection order.
        for (String path : getPathFilePicker().keySet()) {
            File file = new File(path);
            if (file.exists()) {
                localItem.put(path, pathItems.get(path));
            }
        }
        return localItem;
    }

    /**
     * Keeps FileInfo items whose isCloud is true; null values and other item types are skipped.
     */
    public LinkedHashMap<String, BaseFileItem> getCloudItems() {

        LinkedHashMap<String, BaseFileItem> cloudItems = new LinkedHashMap<>();
        for (String path : getPathFilePicker().keySet()) {
            BaseFileItem baseFileItem = pathItems.get(path);
            if (baseFileItem == null) {
                continue;
            }
            if (baseFileItem instanceof FileInfo) {
                FileInfo cloudObjectItem = (FileInfo) baseFileItem;
                if (!cloudObjectItem.isCloud()) {
                    continue;
                }
                cloudItems.put(path, baseFileItem);
            }
        }
        return cloudItems;
    }

    /**
     * Returns true as soon as any selected item is a FileInfo, cloud or not; null values never
     * pass the instanceof test.
     */
    public boolean hasCloudObjectItem(){
        for (String path : getPathFilePicker().keySet()) {
            BaseFileItem baseFileItem = pathItems.get(path);
            if(baseFileItem instanceof FileInfo){
                return true;
            }
        }
        return false;
    }

}
