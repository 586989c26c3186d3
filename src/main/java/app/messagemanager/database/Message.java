/*
 * One class is used for two jobs: a Room entity for the firebase_message table and a Gson model
 * keyed by the SerializedName names. That lets a parsed JSON message be stored directly. The
 * @Ignore fields are not stored as columns: targetTopics, excludeTopics, isTargetPremium,
 * isShowNotify and forceClick. A Message read back from the database therefore holds null or false
 * in them.
 */
package app.messagemanager.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "firebase_message")
public class Message {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private int type;

    @SerializedName("title")
    private String title;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("content")
    private String content;

    @SerializedName("action")
    private String action;

    @SerializedName("action_content")
    private String actionContent;
    /**
     * Stored in the table but has no SerializedName, so under Gson's default naming it maps to the
     * JSON key "time".
     */
    private long time;

    @SerializedName("icon")
    private String icon;

    @SerializedName("date")
    private String date;

    @SerializedName("banner")
    private String banner;

    @SerializedName("webUrl")
    private String webUrl;

    @Ignore
    @SerializedName("targetTopics")
    private List<String> targetTopics;

    @Ignore
    @SerializedName("excludeTopics")
    private List<String> excludeTopics;

    /**
     * The only boolean that is a column; MessageDAO filters, counts, updates and deletes by it.
     */
    @SerializedName("watched")
    private boolean watched;

    @Ignore
    @SerializedName("isTargetPremium")
    private boolean isTargetPremium;

    /**
     * Explicitly false until set, and always false on rows loaded from the database because it is
     * ignored by Room.
     */
    @Ignore
    @SerializedName("isShowNotify")
    private boolean isShowNotify = false;

    @Ignore
    @SerializedName("forceClick")
    private boolean forceClick;

    /**
     * No-argument constructor through which Room and Gson build instances before filling fields.
     */
    public Message() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public List<String> getTargetTopics() {
        return targetTopics;
    }

    public void setTargetTopics(List<String> targetTopics) {
        this.targetTopics = targetTopics;
    }

    public List<String> getExcludeTopics() {
        return excludeTopics;
    }

    public void setExcludeTopics(List<String> excludeTopics) {
        this.excludeTopics = excludeTopics;
    }

    public boolean isShowNotify() {
        return isShowNotify;
    }

    public void setShowNotify(boolean showNotify) {
        isShowNotify = showNotify;
    }

    public boolean isTargetPremium() {
        return isTargetPremium;
    }

    public void setTargetPremium(boolean targetPremium) {
        isTargetPremium = targetPremium;
    }

    public boolean isWatched() {
        return watched;
    }

    /**
     * Changes the object only; the row changes when the object is passed to
     * MessageDAO.updateMessageStatus.
     */
    public void setWatched(boolean watched) {
        this.watched = watched;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Ignored by Room, so this returns false for any message loaded from the database.
     */
    public boolean isForceClick() {
        return forceClick;
    }

    public void setForceClick(boolean forceClick) {
        this.forceClick = forceClick;
    }
}
