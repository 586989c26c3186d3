/*
 * Holds one archive path, exposed both as a public field and through a getter.
 */
package azip.master.jni.event;

public class EventSplitArchive {
    public String path;

    public EventSplitArchive(String path) {
        this.path = path;

    }

    public String getPath() {
        return path;
    }
}
