package unnamed;

import app.adapter.BottomConfigAdapter;
import app.feature.compress.config.GetArcAdvancedFragment;

public final class ConfigItemClickListener implements BottomConfigAdapter.OnItemConfigListener {
    public final GetArcAdvancedFragment fragment;

    public ConfigItemClickListener(final GetArcAdvancedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Deleting a volume type is ignored.
     */
    @Override // app.adapter.BottomConfigAdapter.OnItemConfigListener
    public final void onDelete(String name, int position) {
    }

    /**
     * The value is set before it is read back for the label, and the menu closes afterwards.
     */
    @Override // app.adapter.BottomConfigAdapter.OnItemConfigListener
    public final void onClick(String name, int position) {
        this.fragment.volumeTypeMenu.setCurrentValue(position);
        GetArcAdvancedFragment fragment = this.fragment;
        fragment.binding.tvNameVoltype.setText(fragment.volumeTypeMenu.getCurrentValue());
        this.fragment.volumeTypeMenu.dismiss();
    }
}
