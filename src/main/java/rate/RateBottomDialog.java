/*
 * Bottom sheet that hosts the rating layout. The fragment keeps the attaching Context and inflates
 * the view binding in onCreateView. In onViewCreated it wires the star view's listener and the
 * rate and close buttons to delegate objects built around this fragment. The binding is only valid
 * after onCreateView, which the fragment lifecycle runs before onViewCreated.
 */
package rate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.CallbackDelegate;
import unnamed.ClickListenerWrapper;
import unnamed.DispatchClickListener;

import zip.unrar.R;
import zip.unrar.databinding.DialogRateBottomBinding;

public class RateBottomDialog extends BottomSheetDialogFragment {

    public static final int INITIAL_VALUE = 0;
    public Context context;
    public DialogRateBottomBinding binding;
    public int rating;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the delegates created in onViewCreated; it is set in onAttach, which precedes
        // view creation.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DialogRateBottomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Star selections from the embedded StarRateView are reported through a CallbackDelegate
        // bound to this fragment.
        binding.viewRate.setListen(new CallbackDelegate(this));
        binding.btnRate.setOnClickListener(new DispatchClickListener(this, 9));
        binding.ivClose.setOnClickListener(new ClickListenerWrapper(this, 9));
        // The close icon is assigned in code after its click listener is set.
        binding.ivClose.setIcon(R.drawable.ic_cancel);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Does not call super, so no state is saved.
    }
}
