package unnamed;

import app.adapter.BottomConfigAdapter;
import app.feature.compress.CompressActivity;
import app.feature.compress.CompressUltraNoteDialog;
import app.utils.AppPreference;

import azip.core.Command;

import java.util.List;

/**
 * Level menu of the compress screen. levels holds the level name resources in menu order.
 */
public final class LevelItemConfigListener implements BottomConfigAdapter.OnItemConfigListener {
    public final CompressActivity activity;
    public final List<Integer> levels;

    public LevelItemConfigListener(CompressActivity activity, List<Integer> levels) {
        this.activity = activity;
        this.levels = levels;
    }

    @Override
    public void onClick(String item, int position) {
        activity.compressLevel = Command.LevelCompress.getCompressType(levels.get(position));
        activity.levelMenu.setCurrentValue(position);
        activity.binding.tvNameCompressLevel.setText(activity.levelMenu.getCurrentValue());
        activity.levelMenu.dismiss();
        // Ultra gets its note until the user ticks "don't show again" there.
        if (activity.compressLevel == Command.LevelCompress.Ultra
                && !AppPreference.getInstance().isUltraDialogDontShow()) {
            new CompressUltraNoteDialog(activity).show();
        }
    }

    /**
     * Levels cannot be deleted.
     */
    @Override
    public void onDelete(String item, int position) {
    }
}
