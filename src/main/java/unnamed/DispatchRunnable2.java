/*
 * Posted task whose type picks one of several unrelated actions on target; types 0 to 2 do nothing
 * here. Types 3 and 4 run the same routine on two lists, the file viewer's and the archive
 * screen's: strip every item decoration, then add back one cached bottom-spacing decoration whose
 * size is worked out once from the file-manage bar's height. Types 5 and 6 pass target to outside
 * code, and any other value unblocks a feedback dialog.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import app.adapter.decoration.CustomDecoration;
import app.file_browser.adapter.FileListViewer;
import app.main.archive.ArchiveActivity;
import app.utils.DensityUtil;

import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.util.Objects;

import rate.feedback.FeedbackDialog;

public final class DispatchRunnable2 implements Runnable {
    public final Object target;
    public final int type;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // library-internal code (a scheduler's delayed task), can't be reached from here
                break;
            case 1:
                // library-internal code (ContentLoadingProgressBar's delayed hide), can't be reached from here
                break;
            case 2:
                // library-internal code (Room's query-callback statement), can't be reached from here
                break;
            case 3:
                FileListViewer viewer = (FileListViewer) target;
                Objects.requireNonNull(viewer);
                try {
                    // Removing index 0 until the count reaches zero clears every decoration, so
                    // running this again does not stack a second spacing on the list.
                    while (viewer.recyclerView.getItemDecorationCount() > 0) {
                        viewer.recyclerView.removeItemDecorationAt(0);
                    }
                } catch (Exception e) {
                    // A failed removal is printed and does not stop the decoration being added
                    // below.
                    e.printStackTrace();
                }
                try {
                    // The decoration is built only while the field is null and is then cached on
                    // the viewer; later runs reuse it and do not recompute the spacing.
                    if (viewer.itemDecoration == null) {
                        if (viewer.pendingIndex == 0) {
                            // Spacing is the bar's height plus 8 pixels, e.g. a 120-pixel bar
                            // gives 128, passed as the decoration's third argument.
                            viewer.pendingIndex = viewer.binding.cmFileManage.getHeight() + 8;
                        }
                        if (viewer.pendingIndex == 0) {
                            // Fallback when the value is still 0: a quarter of
                            // DensityUtil.heightPixels for the host activity, e.g. 2000 gives 500.
                            viewer.pendingIndex = DensityUtil.heightPixels(viewer.hostActivity) / 4;
                        }
                        viewer.itemDecoration = new CustomDecoration(0, 0, viewer.pendingIndex);
                    }
                    viewer.recyclerView.addItemDecoration(viewer.itemDecoration);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 4:
                ArchiveActivity archiveActivity = (ArchiveActivity) target;
                Objects.requireNonNull(archiveActivity);
                try {
                    // Same routine as type 3, applied to the archive browser list with
                    // bottomSpacing as the cached size and the activity itself passed to
                    // DensityUtil.
                    while (archiveActivity.binding.rvDetailBrowser.getItemDecorationCount() > 0) {
                        archiveActivity.binding.rvDetailBrowser.removeItemDecorationAt(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (archiveActivity.itemDecoration == null) {
                        if (archiveActivity.bottomSpacing == 0) {
                            archiveActivity.bottomSpacing = archiveActivity.binding.cmFileManage.getHeight() + 8;
                        }
                        if (archiveActivity.bottomSpacing == 0) {
                            archiveActivity.bottomSpacing = DensityUtil.heightPixels(archiveActivity) / 4;
                        }
                        archiveActivity.itemDecoration = new CustomDecoration(0, 0, archiveActivity.bottomSpacing);
                    }
                    archiveActivity.binding.rvDetailBrowser.addItemDecoration(archiveActivity.itemDecoration);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 5:
                ((com.applovin.exoplayer2.ui.f) target).b();
                break;
            case 6:
                LoadOperationState.a((LoadOperationState) target);
                break;
            // Any type from 7 up lands here and clears the dialog's blocked flag.
            default:
                ((FeedbackDialog) target).blocked = false;
                break;
        }
    }

    public DispatchRunnable2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
