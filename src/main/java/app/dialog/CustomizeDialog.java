/*
 * Configurable dialog whose texts, listener and cancel flag are set after construction. When it
 * shows, it collapses an empty message or negative button and raises the keyboard if the text
 * field is visible. Button taps go to the OnclickPermssionListener; title and message taps reach
 * onClick but do nothing. hide and dimiss first post a runnable to the UI thread of context, cast
 * to Activity, and then call the base method. If the cast fails, the exception is printed and the
 * base call still runs.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.base.BaseDialog;
import app.utils.AppUtil;

import org.jetbrains.annotations.NotNull;

import unnamed.DialogTaskRunnable;
import unnamed.MultiTaskRunnable;

import zip.unrar.R;
import zip.unrar.databinding.LayoutCustomizeDialogBinding;

/**
 * Generic dialog with a title, a message, an optional text field and two buttons. Setters return
 * this for chaining. They use binding, which the constructor inflates through getView().
 */
public class CustomizeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Null until setListener; while null, taps on either button do nothing.
     */
    public OnclickPermssionListener permssionListener;
    public final Context context;
    /**
     * Backs isCancelable and starts false, so the dialog is not cancelable unless
     * setCancelable(true) is called.
     */
    public boolean cancelable;

    public LayoutCustomizeDialogBinding binding;

    public CustomizeDialog(Context context) {
        super(context);
        this.context = context;
        // getView fills binding here, so the chained setters can be used right after construction.
        // If inflation throws, getView returns null and binding may stay unset.
        view = getView();
    }

    @Override
    public void dimiss() {
        try {
            ((Activity) context).runOnUiThread(new MultiTaskRunnable(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dimiss();
    }

    /**
     * Returns the typed text only while the field is visible, which setStyleShowEdittext arranges.
     * A hidden field, a null field or null text all give "".
     */
    public String getEdittextContent() {
        if (binding.edtText == null) {
            return "";
        }
        if (binding.edtText.getVisibility() == View.VISIBLE) {
            if (binding.edtText.getText() != null) {
                return binding.edtText.getText().toString();
            }
        }
        return "";
    }

    @Override
    public View getView() {
        try {
            binding = LayoutCustomizeDialogBinding.inflate(LayoutInflater.from(getContext()));
            binding.tvMessage.setOnClickListener(this);
            binding.tvTitle.setOnClickListener(this);
            binding.tvNegativeButton.setOnClickListener(this);
            binding.tvPositiveButton.setOnClickListener(this);
            return binding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void hide() {
        try {
            ((Activity) context).runOnUiThread(new DialogTaskRunnable(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.hide();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(@NotNull View view) {
        // tv_message and tv_title also route here and fall to default; each button case returns
        // whether or not a listener is set.
        switch (view.getId()) {
            case R.id.tv_negative_button:
                if (permssionListener != null) {
                    permssionListener.onCancel();
                    return;
                }
                return;
            case R.id.tv_positive_button:
                if (permssionListener != null) {
                    permssionListener.onAccept();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDialogCancel() {
    }

    /**
     * The checks run at show time, so texts must be set before showing. An empty negative text or
     * message is set to GONE and stays GONE even if text is added later.
     */
    @Override
    public void onShowing() {
        if (binding.edtText.getVisibility() == View.VISIBLE) {
            AppUtil.showKeyboard(context);
            binding.edtText.requestFocus();
        }
        if (TextUtils.isEmpty(binding.tvNegativeButton.getText())) {
            binding.tvNegativeButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(binding.tvMessage.getText())) {
            binding.tvMessage.setVisibility(View.GONE);
        }
    }

    public CustomizeDialog setButtonAllowText(int textId) {
        binding.tvPositiveButton.setText(textId);
        return this;
    }

    public CustomizeDialog setButtonCancelText(int textId) {
        binding.tvNegativeButton.setText(textId);
        return this;
    }

    public CustomizeDialog setCancelable(boolean cancel) {
        cancelable = cancel;
        return this;
    }

    public CustomizeDialog setListener(OnclickPermssionListener permssionListener) {
        this.permssionListener = permssionListener;
        return this;
    }

    public CustomizeDialog setMessage(int textId) {
        binding.tvMessage.setText(textId);
        return this;
    }

    /**
     * Replaces the message with the editable field, prefilled with charSequence. This visibility
     * is what onShowing and getEdittextContent check.
     */
    public CustomizeDialog setStyleShowEdittext(CharSequence charSequence) {
        binding.tvMessage.setVisibility(View.GONE);
        binding.edtText.setVisibility(View.VISIBLE);
        binding.edtText.setText(charSequence);
        return this;
    }

    public CustomizeDialog setTitle(int textId) {
        binding.tvTitle.setText(textId);
        return this;
    }

    public CustomizeDialog setMessage(CharSequence charSequence) {
        binding.tvMessage.setText(charSequence);
        return this;
    }

    public CustomizeDialog setTitle(CharSequence charSequence) {
        binding.tvTitle.setText(charSequence);
        return this;
    }

    public AppCompatEditText getEditView() {
        return binding.edtText;
    }

    /**
     * Reports the flag from setCancelable; it is false by default.
     */
    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    public interface OnclickPermssionListener {
        void onAccept();

        void onCancel();
    }
}
