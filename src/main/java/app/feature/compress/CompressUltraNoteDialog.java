/*
 * A fixed notice dialog. Its content comes from a view-binding layout inflated in getView, and its
 * OK button is the only control that gets a click handler.
 */
package app.feature.compress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialog;

import unnamed.BackClickListener;

import zip.unrar.databinding.CompressUltraDialogBinding;

public class CompressUltraNoteDialog extends BaseDialog {
    /**
     * Stored by setCallBack. Nothing else in this class calls it.
     */
    public OnCloseDialogListener callBack;
    /**
     * Null until BaseDialog asks for the view through getView.
     */
    public CompressUltraDialogBinding binding;

    public CompressUltraNoteDialog(@NonNull Context context) {
        super(context);
    }

    public interface OnCloseDialogListener {
        void onClose();
    }

    public void setCallBack(OnCloseDialogListener listener) {
        this.callBack = listener;
    }

    @Override
    public View getView() {
        // Inflates without a parent, and the binding is kept so the button can be reached later.
        binding = CompressUltraDialogBinding.inflate(LayoutInflater.from(getContext()));
        ConstraintLayout root = binding.getRoot();
        // The OK click goes to a BackClickListener built with this dialog and the value 1.
        binding.btnOk.setOnClickListener(new BackClickListener(this, 1));
        return root;
    }

    @Override
    public boolean isCancelable() {
        // Tells BaseDialog that this dialog cannot be cancelled.
        return false;
    }

    @Override
    public void onShowing() {

    }

    @Override
    public void onDialogCancel() {

    }
}
