package app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import unnamed.DialogCancelListener2;

/**
 * An AlertDialog around the subclass's view. The view is made at construction, so the subclasses'
 * setters can fill it before show; the dialog is built on the first show and reused; a cancel
 * reaches onDialogCancel.
 */
public abstract class BaseDialog {
    public final Context context;
    public final AlertDialog.Builder builder;
    public AlertDialog dialog;
    public View view;

    public BaseDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        builder.setOnCancelListener(new DialogCancelListener2(this));
        view = getView();
    }

    public abstract View getView();

    public abstract boolean isCancelable();

    public abstract void onDialogCancel();

    public abstract void onShowing();

    public Context getContext() {
        return context;
    }

    public void show() {
        if (view == null) {
            view = getView();
        }
        if (dialog == null) {
            builder.setView(view);
            // 1 is FEATURE_NO_TITLE, requested before the first show.
            (dialog = builder.create()).requestWindowFeature(1);
            dialog.setCanceledOnTouchOutside(isCancelable());
            dialog.setCancelable(isCancelable());
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Nothing is shown once the activity is finishing.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
            onShowing();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dimiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hide() {
        if (dialog != null) {
            dialog.hide();
        }
    }
}
