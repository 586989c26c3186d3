package unnamed;

import android.widget.CompoundButton;

import app.feature.compress.config.GetArcAdvancedFragment;

/**
 * Any advanced option box that changes tells the fragment's callback, so the profile can be saved.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GetArcAdvancedFragment fragment;

    public CheckedChangeListener(GetArcAdvancedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (fragment.callback != null) {
            fragment.callback.onChange();
        }
    }
}
