/*
 * Cancelable dialog with exit and continue text buttons. Each button gets its own click listener
 * object, built with this dialog and an index. compressListener holds the OnExitCompessListener
 * set through setmCompessListener and is null until then.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;

import unnamed.AboutClickListener;
import unnamed.ClickDispatcher2;

import zip.unrar.R;

public class ExitCompressDialog extends BaseDialog {
    public OnExitCompessListener compressListener;

    public ExitCompressDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {

        // Inflated without a parent; the returned view becomes the dialog's content.
        View v = View.inflate(getContext(), R.layout.dialog_cancel_compress, null);
        TextView tv_exti_compress = (TextView) v.findViewById(R.id.tv_exti_compress);
        tv_exti_compress.setOnClickListener(new AboutClickListener(this, 0));
        TextView tv_contiune_compress = (TextView) v.findViewById(R.id.tv_contiune_compress);
        tv_contiune_compress.setOnClickListener(new ClickDispatcher2(this, 1));
        return v;
    }

    @Override
    public boolean isCancelable() {
        // Always true, unlike the overwrite and password dialogs, which return false.
        return true;
    }

    @Override
    public void onDialogCancel() {
    }

    @Override
    public void onShowing() {
    }

    public void setmCompessListener(OnExitCompessListener mCompessListener) {
        this.compressListener = mCompessListener;
    }

    public interface OnExitCompessListener {
        void onClickContinue();

        void onClickExit();
    }
}
