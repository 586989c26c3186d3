/*
 * Routes clicks from several screens through one listener class. Each branch casts target to its
 * own screen type, then either moves that screen on, closes it, opens a link with an analytics
 * event, or forwards a call-to-action click.
 */
package unnamed;

import android.view.View;

import app.activity.SplashActivity;
import app.feature.archive_more.AskReplaceActivity;
import app.setting.SettingsActivity;
import app.utils.AppPreference;
import app.utils.AppUtil;

import com.prirara.ad.adoption.cos.AGNativeBrowserView;
import com.ralveza.intro.intro.IntroActivity;

/**
 * One listener serves several screens. type picks the branch, and target must be the
 * class that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final SplashActivity activity;
        switch (type) {
            case 0:
                activity = (SplashActivity) target;
                // In the splash case, policy acceptance and the first-use time are saved before
                // leaving the screen. Premium users skip the ad wait and go straight on.
                activity.languageSetupNeeded = true;
                activity.preferences.acceptPolicy();
                activity.preferences.setTimeLocalUseApp(System.currentTimeMillis());
                if (AppPreference.isActivePremium()) {
                    activity.goToNextScreen();
                } else {
                    activity.waitForAdThenProceed();
                }
                break;
            case 1:
                ((AskReplaceActivity) target).onBackPressed();
                break;
            case 2:
                final SettingsActivity settingsActivity = (SettingsActivity) target;
                AppUtil.openLink(settingsActivity, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                AppUtil.logEvent(settingsActivity, "me_youtube");
                break;
            case 3:
                AGNativeBrowserView browserView = (AGNativeBrowserView) target;
                AGNativeBrowserView.NativeBrowserCTAClick clicker = browserView.ctaClick;
                // The call-to-action callback may be unset, in which case the click is ignored.
                if (clicker != null) {
                    clicker.onClick(browserView.promo);
                }
                break;
            // Every type other than 0 to 3 falls through to here, so any unknown type also
            // requires an IntroActivity target.
            default:
                ((IntroActivity) target).finish();
                break;
        }
    }
}
