/*
 * Builds the feedback form when AbstractDialogFeedback.show first asks for its view. getView
 * inflates the layout and takes the shared reason list from FeedbackDataHelper. It restores kept
 * text when the preference says the dialog came back from the cancel dialog, then wires the
 * character counter, the reason list and the two buttons. Ticks are stored on the shared
 * FeedbackModel objects themselves, so they persist while FeedbackDataHelper keeps its instance.
 * The adapter reads feedbackList, which only getView sets.
 */
package rate.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppPreference;

import java.util.List;

import unnamed.ClickHandler;
import unnamed.DispatchRunnable2;
import unnamed.MultiClickListener;

import zip.unrar.R;
import zip.unrar.databinding.DialogFeedbackBinding;
import zip.unrar.databinding.ItemFeedbackBinding;

/**
 * Feedback form: tick reasons, type a text, send. Send is handled by ClickHandler (default case),
 * the close icon by MultiClickListener(4), which keeps the text and opens CancelFeedbackDialog.
 */
public class FeedbackDialog extends AbstractDialogFeedback {
    /**
     * Shown only as the counter's limit: for example, 37 typed characters read 37/500.
     */
    public static final int MAX_CHAR = 500;
    public final Activity activity;
    // The rating the dialog was opened with; CancelFeedbackDialog hands it back on continue.
    public final int rating;
    public final AppPreference feedbackPreference;
    /**
     * The same AppPreference instance as feedbackPreference, under a second name.
     */
    public final AppPreference feedbackData;
    /**
     * Bound to the main looper, so the runnable delayed after a tick runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DialogFeedbackBinding binding;
    public AppCompatEditText edtFeedback;
    public List<FeedbackModel> feedbackList;
    public String feedbackContent = "";
    public String otherFeedback = "";
    public boolean isSubmitted;
    // Set while a tick is being applied, so a second tap in the same moment is ignored.
    public boolean blocked;

    public FeedbackDialog(Context activity, int rating) {
        super(activity);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) activity;
        this.rating = rating;
        feedbackPreference = AppPreference.getInstance();
        feedbackData = feedbackPreference;
    }

    @Override
    public View getView() {
        binding = DialogFeedbackBinding.inflate(LayoutInflater.from(context));
        edtFeedback = binding.edtFeedback;
        // The list is the helper's own, not a copy, so ticking a row changes the shared models.
        feedbackList = FeedbackDataHelper.getInstance(context).getFeedbackList();
        // Reopened from the cancel dialog: the text typed before comes back.
        if (feedbackPreference.isFromCancelFeedback()) {
            edtFeedback.setText(feedbackData.getTextFeedback());
        }
        // Runs once before the watcher is added, so restored text shows its count right away.
        updateCountChar();
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCountChar();
            }
        });
        binding.rvFeedback.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFeedback.setAdapter(new FeedbackAdapter());
        binding.ivClose.setIcon(R.drawable.ic_cancel);
        binding.ivClose.setOnClickListener(new MultiClickListener(this, 4));
        binding.btnSendFeedback.setOnClickListener(new ClickHandler(this, 10));
        return binding.getRoot();
    }

    public void updateCountChar() {
        // getText may return null, which counts as 0.
        int length = edtFeedback.getText() == null ? 0 : edtFeedback.getText().length();
        binding.tvCountChar.setText(length + "/" + MAX_CHAR);
    }

    @Override
    public void onDialogCancel() {
        // Clears isSubmitted whenever the dialog is cancelled.
        isSubmitted = false;
    }

    public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FeedbackModel model = feedbackList.get(position);
            holder.binding.tvFileBrowser.setText(model.getName());
            // The row's selected state mirrors the model, so a rebound row shows the tick stored
            // on its model.
            holder.binding.getRoot().setSelected(model.isSelected());
            holder.binding.getRoot().setOnClickListener(v -> {
                if (blocked) {
                    return;
                }
                // From here until blocked is cleared, a tap on any row returns at once.
                blocked = true;
                model.setSelected(!model.isSelected());
                // Uses the holder's current position rather than the captured one, since rows may
                // have moved after binding.
                notifyItemChanged(holder.getBindingAdapterPosition());
                handler.postDelayed(new DispatchRunnable2(FeedbackDialog.this, 7), 300L);
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 until getView has set feedbackList.
            return feedbackList == null ? 0 : feedbackList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ItemFeedbackBinding binding;

            public ViewHolder(ItemFeedbackBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
