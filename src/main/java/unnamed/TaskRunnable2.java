/*
 * Runs one deferred UI action chosen by the type code, and the target's class has to match that
 * code. The listed cases collapse a toolbar's action view, show the file browser's intro guide,
 * throttle a directory reload and anchor the file picker's sliding panel.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

import app.file_browser.FileBrowserActivity;
import app.file_browser.adapter.FileListBase;
import app.utils.EnhanceIntro;
import app.view.smartfilepicker.SmartFilePickerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.Protocol;
import okhttp3.internal.ws.RealWebSocket;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable2(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((Toolbar) this.target).collapseActionView();
                break;
            case 1:
                // library-internal code (Room's query-callback database), can't be reached from here
                break;
            case 2: {
                final FileBrowserActivity activity = (FileBrowserActivity) this.target;
                // The intro is anchored to the home icon, and it is stored on the activity before
                // showGuilde is called.
                activity.enhanceIntro = new EnhanceIntro(activity, activity.mBinding.mainContainer).setFilterAnchor(activity.mBinding.ivHome).setCallback(new PresenterCallbacks(activity));
                activity.enhanceIntro.showGuilde();
            }
            break;
            case 3: {
                final FileListBase.DirectoryObserver observer = (FileListBase.DirectoryObserver) this.target;
                Objects.requireNonNull(observer);
                try {
                    final FileListBase owner = observer.owner;
                    // Nothing happens while no file list is loaded or anything is selected.
                    if (owner.fileList != null && !owner.isAnythingSelected()) {
                        final long n = System.currentTimeMillis() - owner.lastFileReadTime;
                        // If the last read was 2000 ms ago, watching stops and
                        // ShowRateRunnable(observer, 3) is posted to run after 3000 ms. At 0 ms,
                        // at 5000 ms or more, or with a negative difference, the contents are
                        // reloaded at once.
                        if (n < 5000L && n > 0L) {
                            observer.owner.fileObserver.stopWatching();
                            observer.owner.fileObserverHandler.postDelayed(new ShowRateRunnable(observer, 3), 5000L - n);
                        } else {
                            observer.owner.dirContentsChanged();
                        }
                    }
                } catch (Exception ex) {
                    // Any exception is printed and goes no further than this method.
                    ex.printStackTrace();
                }
            }
            break;
            case 4:
                ((SmartFilePickerView) this.target).binding.slidingFileSelected.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                break;
            case 5:
                com.applovin.exoplayer2.ui.d.a((com.applovin.exoplayer2.ui.d) this.target);
                break;
            default: {
                // library-internal code (okhttp RealWebSocket's writer task), can't be reached from here
            }
            break;
        }
    }
}
