/*
 * Applies a pick in the compress screen's format menu: the tapped position indexes formats, and
 * that string sets the activity's compress type, the menu's current value and the format label
 * before the menu closes.
 */
package unnamed;

import app.adapter.BottomConfigAdapter;
import app.feature.compress.CompressActivity;

import azip.core.Command;

import java.util.List;

/**
 * Format menu of the compress screen (7z or zip).
 */
public final class FormatItemConfigListener implements BottomConfigAdapter.OnItemConfigListener {
    public final CompressActivity activity;
    public final List<String> formats;

    public FormatItemConfigListener(CompressActivity activity, List<String> formats) {
        this.activity = activity;
        this.formats = formats;
    }

    @Override
    public void onClick(String item, int position) {
        // The item text passed in is ignored, because the format comes from formats, so position
        // must index that list in menu order.
        String format = formats.get(position);
        activity.compressType = Command.CompressType.getCompressType(format);
        activity.formatMenu.setCurrentValue(position);
        activity.binding.tvNameFormat.setText(format);
        activity.formatMenu.dismiss();
    }

    /**
     * Formats cannot be deleted.
     */
    @Override
    public void onDelete(String item, int position) {
    }
}
