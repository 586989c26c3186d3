/*
 * Writes entry.data over entry.file's contents. Null data writes nothing, and an IOException is
 * only printed, not thrown.
 */
package sdk.lib.base.core.event.dispatch.handler.file;

import java.io.FileOutputStream;
import java.io.IOException;

import sdk.lib.base.core.event.dispatch.model.TaskEntry;

public class FileWriter2 {
    public static void write(TaskEntry entry) {
        if (entry.data == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(entry.file)) {
            out.write(entry.data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
