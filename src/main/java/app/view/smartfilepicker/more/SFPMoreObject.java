/*
 * One more-action entry. id and isActive use the JSON keys shown, while isEnable is set at
 * runtime. A row draws at full alpha, and outside drag mode is shown, only when it is enabled.
 */
package app.view.smartfilepicker.more;

import com.google.gson.annotations.SerializedName;

public class SFPMoreObject {
    @SerializedName("id")
    private int id;
    @SerializedName("isActive")
    private boolean isActive;
    private boolean isEnable;

    public int getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }
}
