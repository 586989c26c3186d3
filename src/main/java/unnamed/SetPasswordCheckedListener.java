package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import app.feature.compress.CompressActivity;

/**
 * "Set password" box of the compress screen: shows the password row only while it is ticked.
 */
public final class SetPasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CompressActivity activity;
    public final int kind;

    public SetPasswordCheckedListener(CompressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.binding.itemPassword.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
