/*
 * Runnable that does one of two UI jobs, chosen by kind, using untyped view and item fields. Kind
 * 0 fills a text view with a file's size and modification date. Any other kind asks a background
 * task to show a password dialog for a file.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.model.BaseFileItem;
import app.utils.AppUtil;
import app.utils.TimeUtils;

import azip.master.jni.BackgroundFragment;

import java.io.File;

public final class TaskRunnable4 implements Runnable {
    /**
     * Its runtime type depends on kind: a BaseFileItem for kind 0, otherwise a File.
     */
    public final Object item;

    /**
     * An AppCompatTextView for kind 0, otherwise a BackgroundFragment.BackgroundAsyncTask.
     */
    public final Object view;

    public final int kind;

    public TaskRunnable4(Object view, Object item, int kind) {
        this.kind = kind;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TextView textView = (AppCompatTextView) view;
                BaseFileItem fileItem = (BaseFileItem) item;
                // A null view or item does nothing, so the runnable can be posted before both
                // exist.
                if (textView == null || fileItem == null) {
                    return;
                }
                // Example output: "2 MB  |  <date>". Items of type 30 show "--" in place of a
                // size.
                String detailInformation = String.format("%s  |  %s",
                        fileItem.getType() == 30 ? "--" : AppUtil.convertBytes(fileItem.size),
                        TimeUtils.formatDate(fileItem.getMtime()));
                textView.setText(detailInformation);
                break;
            default:
                ((BackgroundFragment.BackgroundAsyncTask) this.view).showPasswordDialog((File) this.item);
                break;
        }
    }
}
