package unnamed;

import android.view.View;

import app.setting.SettingAdapter;
import app.setting.SettingConfig;

/**
 * A tap on a settings detail row is passed to the screen with the row's position and config.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final SettingAdapter.DetailViewHolder holder;
    public final int position;
    public final SettingConfig config;

    public DetailClickListener(SettingAdapter.DetailViewHolder holder, int position, SettingConfig config) {
        this.holder = holder;
        this.position = position;
        this.config = config;
    }

    @Override
    public void onClick(View view) {
        SettingAdapter adapter = (SettingAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.callback != null) {
            adapter.callback.onClickSettingItem(position, config);
        }
    }
}
