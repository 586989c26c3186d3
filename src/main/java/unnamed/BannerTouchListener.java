/*
 * Touch listener for a VungleBannerView that forwards each event to the banner's
 * OnViewTouchListener field j when one is set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vungle.warren.ui.view.OnViewTouchListener;
import com.vungle.warren.ui.view.VungleBannerView;

/**
 * 有 OnViewTouchListener 时把触摸事件交给它，否则交给 VungleBannerView 自身处理
 */
public final class BannerTouchListener implements View.OnTouchListener {
    public final VungleBannerView banner;

    public BannerTouchListener(VungleBannerView banner) {
        this.banner = banner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        OnViewTouchListener listener = banner.j;
        // With a listener the event is forwarded and false is returned, so it is never consumed
        // here; without one, the result of VungleBannerView.a is returned.
        if (listener == null)
            return VungleBannerView.a(banner, event);
        listener.onTouch(event);
        return false;
    }
}
