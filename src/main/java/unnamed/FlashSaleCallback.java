package unnamed;

import android.text.Html;
import android.view.View;

import app.file_browser.FileBrowserActivity;
import app.messagemanager.util.AppFormaterUtils;

import zip.unrar.R;
import zip.unrar.billing.helpers.CountDownSaleEvent;

/**
 * Shows the flash sale's time left in the home countdown row. When the sale ends (a tick of -1)
 * the row falls back to the premium text, as for a sale already over.
 */
public final class FlashSaleCallback implements CountDownSaleEvent.CountDownSaleCallback {
    public final FileBrowserActivity activity;

    public FlashSaleCallback(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.mBinding == null) {
            return;
        }
        if (millisUntilFinished < 0) {
            activity.mBinding.tvCountDownTime.setVisibility(View.GONE);
            activity.mBinding.tvSaleMessage.setText(Html.fromHtml(activity.getString(R.string.try_premium_content)));
            return;
        }
        String[] time = AppFormaterUtils.formatCountdownTime(millisUntilFinished);
        activity.mBinding.tvCountDownTime.setVisibility(View.VISIBLE);
        activity.mBinding.tvCountDownTime.setText(time[0] + ":" + time[1] + ":" + time[2]);
    }
}
