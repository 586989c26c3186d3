package app.feature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.BaseDialog;

import unnamed.ClickHandler;
import unnamed.CancelClickListener;

import zip.unrar.databinding.CloudCancelCompressDialogBinding;

/**
 * Non-cancelable confirmation dialog whose layout comes from a view binding inflated in getView,
 * where the yes and cancel buttons get a ClickHandler and a CancelClickListener built with this
 * dialog. A caller supplies an OnCancelCompressListener through setCallBack, which stores it in
 * cancelListener.
 */
public class CloudCancelCompressDialog extends BaseDialog {

    public CloudCancelCompressDialogBinding binding;
    /**
     * Null until setCallBack is called.
     */
    public OnCancelCompressListener cancelListener;

    public CloudCancelCompressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getView() {
        binding = CloudCancelCompressDialogBinding.inflate(LayoutInflater.from(getContext()));
        View contentView = binding.getRoot();
        binding.btnYes.setOnClickListener(new ClickHandler(this, 2));
        binding.btnCancel.setOnClickListener(new CancelClickListener(this, 1));
        return contentView;
    }

    @Override
    public void onShowing() {

    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onDialogCancel() {

    }
    public void setCallBack(OnCancelCompressListener callBack) {
        this.cancelListener = callBack;
    }
    /**
     * Implemented by the caller and handed in through setCallBack.
     */
    public interface OnCancelCompressListener {
        void onYes();
        void onCancel();
    }
}
