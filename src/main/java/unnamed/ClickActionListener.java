/*
 * One click listener that serves several screens. actionId picks the action, and target is cast to
 * the type that action needs. A mismatched pair therefore fails with a ClassCastException only
 * when the view is clicked.
 */
package unnamed;

import android.view.View;

import app.feature.archive_more.InfoCommentActivity;
import app.feature.compress.config.GetArcNameActivity;
import app.setting.SettingsActivity;
import app.utils.AppUtil;
import app.view.ToolbarBack;

import appconfig.SupportInAppUpdate;

import java.util.Objects;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 go back on their activities, and 2 opens a fixed web link and logs an event.
        // Id 3 forwards the click to the toolbar's back listener if one is set. Every other id,
        // such as 4 or -1, completes an in-app update.
        switch (this.actionId) {
            case 0:
                ((InfoCommentActivity) this.target).onBackPressed();
                break;
            case 1:
                ((GetArcNameActivity) this.target).onBackPressed();
                break;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Objects.requireNonNull(settingsActivity);
                AppUtil.openLink(settingsActivity, "https://archiver.example");
                AppUtil.logEvent(settingsActivity, "me_website");
                break;
            case 3:
                View.OnClickListener onClickListener = ((ToolbarBack) this.target).backListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    break;
                }
                break;
            default:
                ((SupportInAppUpdate) this.target).appUpdateManager.completeUpdate();
                break;
        }
    }
}
