/*
 * Pairs a file with the bytes read from it or written to it.
 */
package sdk.lib.base.core.event.dispatch.model;

import java.io.File;

public class TaskEntry {
    public File file;
    public byte[] data;

    public TaskEntry(File file) {
        this.file = file;
    }
}
