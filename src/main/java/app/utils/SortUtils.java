/*
 * Inserts a header entry of type -1 before each item whose day number differs from the previous
 * item's, giving the header that item's mtime, and returns the combined list.
 */
package app.utils;

import android.util.Pair;

import azip.master.jni.ListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SortUtils {
    @NotNull
    public static List<ListItem> getSortMediaFiles(@NotNull List<ListItem> items) {
        int i;
        List<Pair<Integer, Long>> set = new ArrayList<>();
        long oldValue = 0;
        int index = 0;
        // index counts headers placed so far, so i + index is the header's slot in the output; for
        // day numbers [5, 5, 6], headers go to slots 0 and 3, giving [H, a, b, H, c].
        for (i = 0; i < items.size(); i++) {
            long currentValue = TimeUtils.millisecsToDay(items.get(i).mtime);
            if (oldValue != currentValue) {
                set.add(new Pair<>(i + index, items.get(i).mtime));
                oldValue = currentValue;
                index += 1;
            }
        }
        ListItem[] newItems = new ListItem[items.size() + set.size()];
        for (Pair<Integer, Long> pair : set) {
            ListItem listItem = new ListItem("");
            listItem.setType(-1);
            listItem.setMtime(pair.second);
            newItems[pair.first] = listItem;
        }
        // Here index counts headers passed, so i - index maps each empty slot back to its source
        // item; the returned list cannot be resized.
        for (i = 0, index = 0; i < newItems.length; i++) {
            if (newItems[i] != null)
                index += 1;
            else newItems[i] = items.get(i - index);
        }
        return Arrays.asList(newItems);
    }
}
