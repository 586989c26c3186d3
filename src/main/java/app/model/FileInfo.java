/*
 * Describes a file entry that may live in cloud storage. Besides the inherited name, path, type,
 * mtime, size and dir fields, it carries a cloud id, content link, MIME type, cloud folder path
 * and a page token. The cloud folder path plus the name forms a relative path, which is put after
 * a local folder to give where a downloaded copy sits; isCloud reports whether that local copy is
 * absent. Setting the MIME type also updates the dir flag, because folders are recognised only by
 * the Google Drive folder MIME type.
 */
package app.model;

import android.text.TextUtils;

import app.utils.AppUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import unnamed.StringUtil2;
import unnamed.MimeUtils;
import unnamed.StringUtils;
import unnamed.ToStringFieldAppender;

public class FileInfo extends BaseFileItem {
    public String cloudId, webContentLink, mimeType, cloudPath, nextPageToken;

    public FileInfo() {
    }

    public FileInfo(String name, String path, String idCloud, int type, long mtime, long size) {
        this.name = name;
        this.path = path;
        this.cloudId = idCloud;
        this.type = type;
        this.mtime = mtime;
        this.size = size;
    }

    public String getCloudLocalPath() {
        // Uses the app's default cloud folder from AppUtil as the local root.
        return getCloudLocalPath(AppUtil.getFolderCloudDefault());
    }

    public String getCloudLocalPath(String pathLocal) {
        // Puts getCloudPathFull after whatever appendSegment builds from the local root and a
        // slash.
        return MimeUtils.appendSegment(pathLocal, "/").append(getCloudPathFull()).toString();
    }

    public String getCloudId() {
        return cloudId;
    }

    public String getCloudPath() {
        return cloudPath;
    }

    public String getCloudPathFull() {
        // Plain concatenation, so cloudPath "Docs" and name "a.pdf" give "Docs/a.pdf", and a null
        // cloudPath becomes the text "null".
        return this.cloudPath + "/" + this.name;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public long getMtime() {
        return mtime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int getType() {
        return type;
    }

    public String getWebContentLink() {
        return webContentLink;
    }

    /**
     * Starts at true, so an exception while building or checking the local path counts as still in
     * the cloud; otherwise the result is true only when no file exists at getCloudLocalPath().
     */
    public boolean isCloud() {
        boolean exist = true;
        try {
            exist = !new File(getCloudLocalPath()).exists();
        } catch (Exception e) {
        }
        return exist;
    }

    public boolean isFolder() {
        // equalsIgnoreCase on the constant makes a null mimeType give false instead of throwing.
        return "application/vnd.google-apps.folder".equalsIgnoreCase(mimeType);
    }

    public void setCloudId(String idCloud) {
        this.cloudId = idCloud;
    }

    public FileInfo setCloudPath(String cloudPath) {
        this.cloudPath = cloudPath;
        return this;
    }

    @Override
    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public void setWebContentLink(String webViewLink) {
        this.webContentLink = webViewLink;
    }

    public String getNextPageToken() {
        // Never returns null: a null or empty token comes back as "".
        return TextUtils.isEmpty(nextPageToken) ? "" : nextPageToken;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
        // Keeps dir in step with the MIME type by passing isFolder() to setDir, so the folder type
        // gives true and any other value, null included, gives false.
        this.setDir(isFolder());
    }

    @NotNull
    @Override
    public String toString() {
        // Each appendField call gets a field value, the quote character and the label of the next
        // field, chaining the string fields in order; the flags and numbers are appended directly,
        // and appendIntChar receives type and the closing brace.
        StringBuilder builder = StringUtil2.newBuilder("FileInfo{cloudId='");
        ToStringFieldAppender.appendField(builder, this.cloudId, '\'', ", webContentLink='");
        ToStringFieldAppender.appendField(builder, this.webContentLink, '\'', ", mimeType='");
        ToStringFieldAppender.appendField(builder, this.mimeType, '\'', ", cloudPath='");
        ToStringFieldAppender.appendField(builder, this.cloudPath, '\'', ", name='");
        ToStringFieldAppender.appendField(builder, this.name, '\'', ", path='");
        ToStringFieldAppender.appendField(builder, this.path, '\'', ", selected=");
        return StringUtils.appendIntChar(builder.append(this.selected).append(", mtime=").append(this.mtime).append(", dir=").append(this.dir).append(", size=").append(this.size).append(", type="),
                this.type, '}');
    }
}
