/*
 * Inflates its layout in onCreateView and wires Done in onViewCreated, which runs afterwards, so
 * binding is already set when the listener is attached.
 */
package rate.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import zip.unrar.databinding.DialogThanksFeedbackBinding;

/**
 * Thanks the user once after feedback was sent; Done closes it.
 */
public class ThanksFeedbackDialog extends DialogFragment {
    public DialogThanksFeedbackBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attach is false because the fragment adds the returned root to the container itself.
        binding = DialogThanksFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnDone.setOnClickListener(v -> dismiss());
    }
}
