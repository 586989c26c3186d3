/*
 * Checks that BaseFileItem.SortFiles puts a folder ahead of a file in each of modes 1 to 3. The
 * item helper builds a ListItem from plain fields. The order helper sorts a copy of the list with
 * the comparator and joins the names with spaces, so one string comparison checks the whole order.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import androidx.test.ext.junit.runners.AndroidJUnit4;
import azip.master.jni.ListItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The sort orders of the file lists (SortType 1 name, 2 size, 3 time) put folders first. */
@RunWith(AndroidJUnit4.class)
@Config(application = android.app.Application.class)
public class SortFilesTest {

    private static ListItem item(String name, boolean dir, long size, long mtime) {
        ListItem item = new ListItem();
        item.name = name;
        item.dir = dir;
        item.size = size;
        item.mtime = mtime;
        return item;
    }

    private static String order(int mode, List<ListItem> items) {
        // Sorting a copy leaves the shared input list as it was, so each pass of the mode loop
        // starts from the same order.
        List<ListItem> list = new ArrayList<>(items);
        Collections.sort(list, new BaseFileItem.SortFiles(mode));
        StringBuilder sb = new StringBuilder();
        for (ListItem i : list) sb.append(i.name).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void foldersComeFirstInEveryOrder() {
        List<ListItem> items = Arrays.asList(item("b.txt", false, 10, 300), item("Docs", true, 0, 50));
        // The file has the larger size (10 against 0) and the later time (300 against 50), yet
        // "Docs" must still come first in each mode.
        for (int mode = 1; mode <= 3; mode++) assertEquals("Docs b.txt", order(mode, items));
    }
}
