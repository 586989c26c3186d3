/*
 * Base for archive screens. onCreate builds the view through initView, then asks the subclass for
 * destination folders. If ExFile says any of them need elevated access, it starts that request
 * with code 99 and reports SDCARD_REQUESTING. Otherwise it reports SDCARD_NOT_REQUIRE through the
 * abstract onCreate(ArchiveResultCase). Results that come back through onActivityResult are first
 * classified by ExFile.onArchiveResult and then passed to onResult.
 */
package app.feature.archive_more;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import azip.master.jni.ExFile;

import java.util.List;

public abstract class ArchiveBaseActivity extends BaseActivity {
    public static final int ARCHIVE_CARD_PERMISSION_RESULT = 99;
    /**
     * True between onResume and onPause, and it starts true so it already holds before the first
     * onResume.
     */
    public boolean isActivityShowing = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final ArchiveResultCase result = ExFile.onArchiveResult(this, requestCode, resultCode, data);
        onResult(result, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before getDestinationFolder and before either onCreate(ArchiveResultCase)
        // callback.
        initView();
        List<String> checkingFolders = getDestinationFolder();
        if (checkingFolders != null && !checkingFolders.isEmpty()) {
            String message = ExFile.requireElevation(checkingFolders.toArray(new String[0]));
            if (message != null) {
                ExFile.elevate(message, this, ARCHIVE_CARD_PERMISSION_RESULT);
                onCreate(ArchiveResultCase.SDCARD_REQUESTING);
                // The return keeps the SDCARD_NOT_REQUIRE callback below from also firing after a
                // request was started.
                return;
            }
        }
        onCreate(ArchiveResultCase.SDCARD_NOT_REQUIRE);
    }

    public abstract void initView();

    public abstract List<String> getDestinationFolder();

    public enum ArchiveResultCase {
        SDCARD_GRANTED,
        SDCARD_NOT_REQUIRE,
        SDCARD_REQUESTING,
        SDCARD_DENIED
    }

    public abstract void onResult(ArchiveResultCase resultCase, int requestCode, int resultCode, @Nullable Intent data);

    public abstract void onCreate(ArchiveResultCase resultCase);

    @Override
    public void onPause() {
        super.onPause();
        isActivityShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityShowing = true;
    }
}
