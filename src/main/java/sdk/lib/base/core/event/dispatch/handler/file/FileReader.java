/*
 * Reads the entry's whole file into entry.data, using an array sized by the file's length. A
 * missing file or an IOException leaves data as it was, and the error is only printed.
 */
package sdk.lib.base.core.event.dispatch.handler.file;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import sdk.lib.base.core.event.dispatch.model.TaskEntry;

public class FileReader {
    public static void read(TaskEntry entry) {
        if (!entry.file.exists()) {
            return;
        }
        byte[] data = new byte[(int) entry.file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(entry.file))) {
            in.readFully(data);
            entry.data = data;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
