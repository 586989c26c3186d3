package unnamed;

import android.text.TextUtils;

import app.file_browser.FileBrowserActivity;
import app.messagemanager.util.AppFormaterUtils;

import zip.unrar.billing.helpers.CountDownSaleEvent;

/**
 * Shows the time left of the holiday sale in the home screen's countdown row.
 */
public final class HolidaySaleCallback implements CountDownSaleEvent.CountDownSaleCallback {
    public final FileBrowserActivity activity;

    public HolidaySaleCallback(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.mBinding == null) return;
        // The final tick of -1 shows as 00:00:00.
        String[] time = AppFormaterUtils.formatCountdownTime(millisUntilFinished);
        activity.mBinding.tvCountDownTime.setText(TextUtils.join(":", time));
    }
}
