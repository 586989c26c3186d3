/*
 * Shows a dialog that cannot be cancelled and lists the files that failed to extract or compress,
 * each with its name, a message from ExitCode and an icon chosen by file type. show(map,
 * isCompress) turns the map of path to exit code into errorItems and then opens the dialog.
 * getView inflates the binding and wires both buttons, and onShowing fills the list, title and
 * counts from errorItems. A button click dismisses the dialog first and then calls the listener
 * set by setCallBack.
 */
package app.feature.archive_more;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseDialog;
import app.feature.file_advanced.PathF;
import app.presenter.FileBrowserPresenter;
import app.utils.AppUtil;

import azip.core.ExitCode;

import java.util.ArrayList;
import java.util.HashMap;

import zip.unrar.R;
import zip.unrar.databinding.DialogExtractErrorBinding;

public class ExtractErrorListDialog extends BaseDialog implements View.OnClickListener {

    public DialogExtractErrorBinding binding;
    public final boolean hideTryAgain;
    /**
     * Built fresh by each show(map) call. onShowing reads its size, so it must be set before the
     * base show runs.
     */
    public ArrayList errorItems;
    public String title;
    public boolean isCompress;

    @Override
    public View getView() {
        binding = DialogExtractErrorBinding.inflate(LayoutInflater.from(getContext()));

        binding.tvTryAgain.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);

        return binding.getRoot();
    }

    public OnErrorDialogListener listener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close dismisses and then calls onClose, and try-again dismisses and then calls
        // onTryAgain; any other view id does nothing.
        if (id != R.id.tv_close) {
            if (id == R.id.tv_try_again) {
                dimiss();
                if (listener != null) {
                    listener.onTryAgain();
                }
            }
            return;
        }
        dimiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onShowing() {
        binding.rvErrorMessage.setAdapter(new ErrorMessageAdapter(getContext(), errorItems));
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // The format takes the error count, and the wording comes from the isCompress field set by
        // setIsCompress, not from the show parameter.
        binding.tvDesc.setText(String.format(getContext().getString(isCompress ? R.string.errror_while_compressing : R.string.errror_while_extracting), errorItems.size()));
        // With three errors the label reads the action_try_again text followed by " (3)".
        binding.tvTryAgain.setText(getContext().getString(R.string.action_try_again) + " (" + errorItems.size() + ")");
        binding.tvTryAgain.setVisibility(hideTryAgain ? View.GONE : View.VISIBLE);
    }

    public void show(HashMap<String, Integer> errorFiles) {
        show(errorFiles, false);
    }

    public void show(HashMap<String, Integer> errorFiles, boolean isCompress) {
        errorItems = new ArrayList<>();
        if (errorFiles != null) {
            // HashMap keys come in no fixed order, so the rows need not follow the order in which
            // the failures were recorded.
            for (String str : errorFiles.keySet()) {
                ErrorMessageAdapter.ErrorItem item = new ErrorMessageAdapter.ErrorItem();
                item.name = PathF.pointToName(str);
                // This isCompress is the method parameter, and it only picks the wording of each
                // file's message.
                item.message = ExitCode.getMessage(getContext(), errorFiles.get(str), isCompress);
                item.thumbRes = AppUtil.getMineTypeIcon(FileBrowserPresenter.getBrowserType(item.name));
                errorItems.add(item);
            }
        }
        super.show();
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onDialogCancel() {

    }

    public interface OnErrorDialogListener {
        void onClose();

        void onTryAgain();
    }

    public void setCallBack(OnErrorDialogListener callBack) {
        this.listener = callBack;
    }

    public void setIsCompress(boolean isCompress) {
        this.isCompress = isCompress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ExtractErrorListDialog(Context context, boolean hideTryAgain) {
        super(context);
        this.hideTryAgain = hideTryAgain;
    }
}
