package unnamed;

import android.view.View;

import app.activity.PolicyActivity;
import app.feature.extract.ExtractingActivity;
import app.file_browser.adapter.FileListViewer;
import app.main.archive.ArchiveActivity;
import app.presenter.SortType;
import app.utils.AppUtil;

/**
 * Hands a click to the target screen; kind picks the screen and the action.
 */
public final class SearchToggleClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchToggleClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind must match the runtime type of target, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                // Retry on the policy page: reloads only when a network is back.
                PolicyActivity policyActivity = (PolicyActivity) target;
                if (AppUtil.isNetworkConnected(policyActivity)) {
                    policyActivity.binding.llMessageRetry.setVisibility(View.GONE);
                    policyActivity.loadPolicy();
                }
                break;
            case 1:
                // The toolbar's close icon asks the same cancel question as the cancel button.
                ((ExtractingActivity) target).binding.btnCancel.performClick();
                break;
            case 2:
                // The search icon opens the search bar; it is hidden while the bar shows.
                ((FileListViewer) target).setShowSearchAction(true);
                break;
            default:
                // Sort by name.
                ((ArchiveActivity) target).sortItems(SortType.SORT_NAME);
                break;
        }
    }
}
