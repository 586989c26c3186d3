/*
 * Event that carries an int update tag and, for renames, the old and new paths. The tag-only
 * constructor leaves both paths null, and setters keep every field mutable.
 */
package app.feature.event;

public class UpdateFileEvent {
    public String newPath;
    public String oldPath;
    public int updateTag;

    public UpdateFileEvent(int updateTag) {
        this.updateTag = updateTag;
    }

    public UpdateFileEvent(String oldPath, String newPath) {
        // 4 equals UpdateEventTag.TAG_UPDATE_RENAMED_FILE, so the two-path constructor always
        // marks the event as a rename.
        this.updateTag = 4;
        this.oldPath = oldPath;
        this.newPath = newPath;
    }

    public String getNewPath() {
        return this.newPath;
    }

    public String getOldPath() {
        return this.oldPath;
    }

    public int getUpdateTag() {
        return this.updateTag;
    }

    public void setNewPath(String newPath) {
        this.newPath = newPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public void setUpdateTag(int updateTag) {
        this.updateTag = updateTag;
    }
}
