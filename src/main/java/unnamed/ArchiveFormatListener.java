/*
 * Radio-button listener that maps the checked button to the fragment's archiveFormat code and
 * copies that choice into the activity's current ArchivingOptions. It then reloads the fragment
 * from those options and calls changeSaveStatus(true).
 */
package unnamed;

import android.widget.RadioGroup;

import app.database.ArchivingOptions;
import app.feature.compress.config.GetArcGeneralFragment;

import zip.unrar.R;

/**
 * 切换压缩格式时更新当前的归档选项
 */
public final class ArchiveFormatListener implements RadioGroup.OnCheckedChangeListener {
    public final GetArcGeneralFragment fragment;

    public ArchiveFormatListener(GetArcGeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        if (checkedId == R.id.rb_format_zip) {
            fragment.archiveFormat = 1;
        } else if (checkedId == R.id.rb_format_rar4) {
            fragment.archiveFormat = 2;
        } else {
            fragment.archiveFormat = 0;
        }

        // Codes 0 and 2 both count as RAR, so arcFormat becomes 0 for them and 1 for ZIP, while
        // rar4 is set only for code 2; any button id other than zip or rar4 falls to code 0.
        boolean isRarFormat = (fragment.archiveFormat == 0 || fragment.archiveFormat == 2);

        ArchivingOptions currArchiving = fragment.activity.currArchiving;
        currArchiving.arcFormat = isRarFormat ? 0 : 1;
        currArchiving.rar4 = fragment.archiveFormat == 2;
        fragment.setFromProfile(currArchiving);
        fragment.changeSaveStatus(true);
    }
}
