package unnamed;

import android.view.View;

import app.messagemanager.util.AppFormaterUtils;

import zip.unrar.billing.helpers.CountDownSaleEvent;
import zip.unrar.billing.view.BannerFragment;

/**
 * Shows the sale's time left on a purchase banner; the end of the sale (a tick of -1) hides the
 * countdown.
 */
public final class CountDownCallback implements CountDownSaleEvent.CountDownSaleCallback {
    public final BannerFragment fragment;

    public CountDownCallback(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks can outlive the banner's view.
        if (fragment.binding == null) {
            return;
        }
        if (millisUntilFinished < 0) {
            fragment.binding.clCountDownTime.setVisibility(View.GONE);
            return;
        }
        String[] time = AppFormaterUtils.formatCountdownTime(millisUntilFinished);
        fragment.binding.tvCountDownTime.setText(time[0] + ":" + time[1] + ":" + time[2]);
    }
}
