/*
 * Non-cancelable dialog that lists duplicate entries found during compression, reusing the
 * extract-error layout. getView inflates the binding and wires both buttons. onShowing then fills
 * the list through ErrorMessageAdapter, sets the duplicate title and description and hides the
 * retry button, so the binding must exist before onShowing runs. Close notifies the optional
 * listener and then dismisses.
 */
package app.feature.archive_more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseDialog;

import java.util.List;

import zip.unrar.R;
import zip.unrar.databinding.DialogExtractErrorBinding;

public class CompressDuplicateListDialog extends BaseDialog implements View.OnClickListener {
    public DialogExtractErrorBinding binding;
    public List<ErrorMessageAdapter.ErrorItem> errorItems;
    public OnDuplicateDialogListener listener;

    public CompressDuplicateListDialog(Context context
            , List<ErrorMessageAdapter.ErrorItem> errors) {
        super(context);
        this.errorItems = errors;
    }

    @Override
    public View getView() {
        this.binding = DialogExtractErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvTryAgain.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
        return this.binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the close button acts. The try-again view is hidden in onShowing, and clicks on it
        // do nothing here.
        if (v.getId() == R.id.tv_close){
            if(listener != null){
                listener.onClose();
            }
            dimiss();
        }
    }

    @Override
    public void onShowing() {
        this.binding.rvErrorMessage.setAdapter(new ErrorMessageAdapter(getContext(), this.errorItems));
        this.binding.tvTitle.setText(getContext().getString(R.string.error_title));
        this.binding.tvDesc.setText(getContext().getString(R.string.exit_code_duplicate));
        this.binding.tvTryAgain.setVisibility(View.GONE);
        this.binding.tvClose.setText(R.string.btn_close);
    }

    public void setCallBack(OnDuplicateDialogListener listener){
        this.listener = listener;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onDialogCancel() {

    }

    public interface OnDuplicateDialogListener {
        void onClose();
    }
}
