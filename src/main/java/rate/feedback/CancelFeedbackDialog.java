/*
 * A dialog fragment that keeps its host activity from onAttach, inflates its view binding in
 * onCreateView, and wires both buttons in onViewCreated, which needs that binding to exist first.
 * The rating is fixed at construction.
 */
package rate.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.utils.AppPreference;

import unnamed.ClickDispatcher2;

import zip.unrar.databinding.DialogCancelFeedbackBinding;

/**
 * Asks whether to leave the feedback. Continue reopens the feedback dialog with the same rating
 * and the kept text and ticks; Cancel drops them.
 */
public class CancelFeedbackDialog extends DialogFragment {
    public Activity activity;
    public final int rating;
    public DialogCancelFeedbackBinding binding;

    /**
     * The framework recreates fragments through this no-argument form, so a recreated dialog gets
     * rating 0 rather than the one it was built with.
     */
    public CancelFeedbackDialog() {
        this(0);
    }

    public CancelFeedbackDialog(int rating) {
        this.rating = rating;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCancelFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnContinue.setOnClickListener(new ClickDispatcher2(this, 7));
        binding.btnCancel.setOnClickListener(v -> {
            // With the saved text cleared and the helper instance dropped, the next getInstance
            // builds a fresh reason list with nothing ticked.
            AppPreference.getInstance().setTextFeedback("");
            FeedbackDataHelper.destroy();
            dismiss();
        });
    }
}
