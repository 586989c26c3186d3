package unnamed;

import android.widget.CompoundButton;

import app.setting.SettingAdapter;
import app.setting.SettingConfig;

/**
 * The switch of a settings detail row: the new state goes into the row's config and the screen
 * saves it.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingAdapter.DetailViewHolder holder;
    public final boolean isSwitch;
    public final SettingConfig config;

    public CheckChangeListener(SettingAdapter.DetailViewHolder holder, boolean isSwitch, SettingConfig config) {
        this.holder = holder;
        this.isSwitch = isSwitch;
        this.config = config;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rows without a switch keep their hidden switch out of the settings.
        if (!isSwitch) {
            return;
        }
        config.setSelected(isChecked);
        SettingAdapter adapter = (SettingAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.callback != null) {
            adapter.callback.onSwichItem(config);
        }
    }
}
