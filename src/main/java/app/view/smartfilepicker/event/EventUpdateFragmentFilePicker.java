/*
 * Holds one boolean flag, set at construction and readable or changeable through the public field,
 * getter or setter.
 */
package app.view.smartfilepicker.event;

public class EventUpdateFragmentFilePicker {
    public boolean isUpdate = false;

    public EventUpdateFragmentFilePicker(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
