package rate.feedback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zip.unrar.R;

/**
 * Keeps the feedback reasons and their ticks while the app runs, so a feedback dialog reopened
 * from the cancel dialog shows the same choices. destroy() drops them.
 */
public class FeedbackDataHelper {
    private static FeedbackDataHelper instance;
    public final List<FeedbackModel> feedbackList = new ArrayList<>();

    private FeedbackDataHelper(Context context) {
        feedbackList.add(new FeedbackModel(context.getString(R.string.feedback_slow)));
        feedbackList.add(new FeedbackModel(context.getString(R.string.feedback_crash)));
        feedbackList.add(new FeedbackModel(context.getString(R.string.feedback_ads)));
        feedbackList.add(new FeedbackModel(context.getString(R.string.feedback_hard_to_use)));
        feedbackList.add(new FeedbackModel(context.getString(R.string.feedback_missing_format)));
    }

    public static FeedbackDataHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackDataHelper(context);
        }
        return instance;
    }

    public List<FeedbackModel> getFeedbackList() {
        return feedbackList;
    }

    public static void destroy() {
        instance = null;
    }
}
