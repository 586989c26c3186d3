package unnamed;

import android.widget.CompoundButton;

import app.feature.compress.config.GetArcGeneralFragment;

/**
 * "Use password" box of the compress options: the password row is dimmed while it is unticked.
 */
public final class UsePasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final GetArcGeneralFragment fragment;
    public final int kind;

    public UsePasswordCheckedListener(GetArcGeneralFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 0.5 is the alpha the fragment starts the row with.
        fragment.binding.itemPassword.setAlpha(isChecked ? 1.0f : 0.5f);
    }
}
