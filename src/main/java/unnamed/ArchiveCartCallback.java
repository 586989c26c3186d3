/*
 * Forwards cart actions from the file picker to ArchiveActivity. Removals go to the activity's
 * adapter and the cmFileManage view is then refreshed, while empty or non-empty reports toggle
 * that view's visibility and the list's item decoration.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import app.adapter.file_adapter.BaseFileListAdapter;
import app.main.archive.ArchiveActivity;
import app.view.smartfilepicker.SmartFilePickerView;

import java.util.Objects;

public final class ArchiveCartCallback implements SmartFilePickerView.OnCartManageActionCallback
{
    public final ArchiveActivity activity;

    public ArchiveCartCallback(ArchiveActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Does nothing, so cart taps have no effect through this callback.
     */
    @Override
    public final void onCartAction(int position)
    {
    }

    @Override
    public final void onRemoveAll()
    {
        final BaseFileListAdapter adapter = activity.adapter;
        // A null adapter only skips the clearing, and the refresh below still runs.
        if (adapter != null)
        {
            adapter.clearAllItemFilteredList();
        }
        activity.binding.cmFileManage.updateView();
    }

    @Override
    public final void onRemoveItem(String path, int position)
    {
        final BaseFileListAdapter adapter = activity.adapter;
        if (adapter != null)
        {
            adapter.clearSingleItemFilteredList(path);
        }
        activity.binding.cmFileManage.updateView();
    }

    @Override
    public final void checkEmptyData(boolean isEmpty)
    {
        activity.binding.cmFileManage.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        final ArchiveActivity act = activity;
        Objects.requireNonNull(act);
        // With data, work is posted to the activity's handler with code 4 instead of running now.
        // With no data, the list's item decoration is removed, and any exception from that is
        // printed and ignored.
        if (!isEmpty)
        {
            final Handler handler = act.handler;
            if (handler != null)
            {
                handler.post(new DispatchRunnable2(act, 4));
            }
        }
        else
        {
            try
            {
                act.binding.rvDetailBrowser.removeItemDecoration(act.itemDecoration);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }
}
