/*
 * Non-cancelable dialog with a positive and a negative text button and no star rating. getView
 * inflates dialog_rate_without_stars and attaches click listeners built around this dialog; the
 * show and cancel hooks do nothing.
 */
package rate;

import android.content.Context;
import android.view.View;

import app.base.BaseDialog;

import unnamed.AboutClickListener;
import unnamed.ClickDispatcher2;

import zip.unrar.R;

public class RateDialogWithoutStar extends BaseDialog {

    public RateDialogWithoutStar(Context context) {
        super(context);
    }

    @Override
    public void onShowing() {

    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public View getView() {
        // Inflated with a null parent, so root layout params from the XML are not applied at this
        // point.
        View view = View.inflate(getContext(), R.layout.dialog_rate_without_stars, null);
        View negativeButton = view.findViewById(R.id.tvNegativeButton);
        View btnPositiveBtn = view.findViewById(R.id.tvPositiveBtn);

        negativeButton.setOnClickListener(new AboutClickListener(this, 8));
        btnPositiveBtn.setOnClickListener(new ClickDispatcher2(this, 6));
        return view;
    }
}
