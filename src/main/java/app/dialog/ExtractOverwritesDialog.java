/*
 * Non-cancelable dialog for choosing how extraction treats an existing file. getView inflates the
 * layout, keeps the message TextView and gives each of its five buttons (replace, replace all,
 * skip, skip all, auto rename) its own click listener built with this dialog. listener holds the
 * OnExtractOverwritesDialogListener set through setExtractOverwritesDialogListener and is null
 * until then.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;

import unnamed.ClickHandler;
import unnamed.ReloadBillingClickListener;
import unnamed.BackHomeClickListener;
import unnamed.MultiClickListener;
import unnamed.CancelClickListener;

import zip.unrar.R;

public class ExtractOverwritesDialog extends BaseDialog {

    /**
     * Set only in getView; setMessage does nothing while it is null.
     */
    public TextView messageView;

    public OnExtractOverwritesDialogListener listener;

    public interface OnExtractOverwritesDialogListener {
        void onOverwrite();
        void onOverwriteAll();
        void onSkip();
        void onSkipAll();
        void onRename();
        void onRenameAll();
    }

    public ExtractOverwritesDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        final View v = View.inflate(getContext(), R.layout.dialog_overwrite, null);
        this.messageView = (TextView) v.findViewById(R.id.text_message);
        v.findViewById(R.id.askreplace_replace).setOnClickListener(new ReloadBillingClickListener(this, 0));
        v.findViewById(R.id.askreplace_replaceall).setOnClickListener(new MultiClickListener(this, 0));
        v.findViewById(R.id.askreplace_skip).setOnClickListener(new ClickHandler(this, 1));
        v.findViewById(R.id.askreplace_skipall).setOnClickListener(new CancelClickListener(this, 0));
        v.findViewById(R.id.askreplace_renameauto).setOnClickListener(new BackHomeClickListener(this, 0));
        return v;
    }

    /**
     * Calls made before getView, or with null or empty text, leave the layout's current text in
     * place.
     */
    public void setMessage(String message) {
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }
        }
    }

    @Override
    public boolean isCancelable() {
        // Returning false keeps the dialog open until one of the buttons is used.
        return false;
    }

    @Override
    public void onShowing() {

    }

    @Override
    public void onDialogCancel() {

    }

    public void setExtractOverwritesDialogListener(OnExtractOverwritesDialogListener mCompessListener) {
        this.listener = mCompessListener;
    }
}
