package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import app.feature.compress.CompressActivity;
import app.feature.compress.config.GetArcGeneralFragment;

/**
 * Touching a password field ticks its "use password" box. kind 0 is the compress screen, kind 1
 * the compress options fragment.
 */
public final class PasswordTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public PasswordTouchListener(CompressActivity activity) {
        this.target = activity;
        this.kind = 0;
    }

    public PasswordTouchListener(GetArcGeneralFragment fragment) {
        this.target = fragment;
        this.kind = 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CompoundButton usePassword;
        switch (kind) {
            case 0:
                usePassword = ((CompressActivity) target).binding.cbSetPassword;
                break;
            default:
                usePassword = ((GetArcGeneralFragment) target).binding.itemUsePassword;
                break;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !usePassword.isChecked()) {
            usePassword.setChecked(true);
        }
        // Not consumed, so the field still takes focus and opens the keyboard.
        return false;
    }
}
