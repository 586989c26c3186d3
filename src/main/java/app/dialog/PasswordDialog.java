/*
 * Non-cancelable dialog that asks for an archive password. getView inflates the layout and masks
 * the input field. It passes that field to the editor-action listener, the OK listener and the
 * show-password checkbox listener, and gives the cancel button its own listener. The ShowPassword
 * preference decides whether the field starts unmasked with the checkbox ticked. listener holds
 * the OnPasswordDialogListener, whose onAccept receives the password and whose onSkip takes none;
 * it is null until set.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseDialog;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;

import azip.master.jni.utils.SystemF;

import unnamed.CountDownClickListener;
import unnamed.StringUtil2;
import unnamed.DialogClickListener2;
import unnamed.PasswordOkClickListener;
import unnamed.PasswordEditorActionListener;

import zip.unrar.R;

public class PasswordDialog extends BaseDialog {

    public TextView messageView;

    public OnPasswordDialogListener listener;

    public interface OnPasswordDialogListener {
        void onAccept(String password);
        void onSkip();
    }

    public PasswordDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        final View v = View.inflate(getContext(), R.layout.activity_get_password, null);
        this.messageView = (TextView) v.findViewById(R.id.getpsw_info);

        EditText editText = (EditText)v.findViewById(R.id.getpsw_edit);
        // Starts masked; the block below may switch the field to visible text.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setOnEditorActionListener(new PasswordEditorActionListener(this, editText));
        v.findViewById(R.id.btncancel).setOnClickListener(new CountDownClickListener(this, 0));
        v.findViewById(R.id.btnok).setOnClickListener(new PasswordOkClickListener(this, editText));

        CheckBox cb = (CheckBox)v.findViewById(R.id.getpsw_showpsw);
        cb.setOnClickListener(new DialogClickListener2(cb, editText, 0));
        SharedPreferences extracting_setting = SystemF.getSharedPref();
        // ShowPassword defaults to false when unset, so the field stays masked.
        if (extracting_setting.getBoolean("ShowPassword", false))
            {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                cb.setChecked(true);
            }

        return v;
    }

    /**
     * Does nothing before getView or for empty input. Otherwise it shows the get_password_hint
     * text, two CRLF line breaks, and archive_string formatted with the result of
     * PathF.pointToName(message).
     */
    public void setMessage(String message) {
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                message = StringUtil2.e(StrF.st(R.string.get_password_hint) + "\r\n\r\n")
                            .append(String.format(StrF.st(R.string.archive_string), PathF.pointToName(message))).toString();
                messageView.setText(message);
            }
        }
    }

    @Override
    public boolean isCancelable() {
        // Returning false keeps the dialog open until cancel or OK is used.
        return false;
    }

    @Override
    public void onShowing() {

    }

    @Override
    public void onDialogCancel() {

    }

    public void setOnPasswordDialogListener(OnPasswordDialogListener mCompessListener) {
        this.listener = mCompessListener;
    }
}
