package rate.feedback;

/**
 * One reason in the feedback list; selected while the user has it ticked.
 */
public class FeedbackModel {
    public final String name;
    public boolean selected;

    public FeedbackModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
