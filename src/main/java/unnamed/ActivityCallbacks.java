/*
 * Bundles several unrelated callbacks into one class: an Rx single source, a header click
 * listener, a keyboard visibility listener, two player listeners and a native ad loaded listener.
 * Each callback casts target to a fixed owner type. The kind field picks between two bodies only
 * in subscribe and onNativeAdLoaded; the other callbacks ignore it. Each instance must therefore
 * be built with a target whose type matches the callback it is handed to, or a ClassCastException
 * follows.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.util.Base64;
import android.view.Display;

import app.adapter.MainHeaderAdapter;
import app.feature.detele.CmdDelete;
import app.feature.file_advanced.PathF;
import app.file_browser.FileBrowserActivity;
import app.file_browser.adapter.FileListViewer;
import app.file_browser.filter.FilterFileActivity;
import app.main.archive.ArchiveActivity;
import app.main.archive.ArchivePresenter;
import app.presenter.FileBrowserPresenter;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.view.SponsoredDialog;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import com.google.android.gms.ads.nativead.NativeAd;
import com.prirara.ad.adoption.cos.GUtil;
import com.prirara.ad.adoption.nativebannerad.AdNativeBannerAd;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.utils.AdUtils;
import com.ralveza.intro.intro.IntroActivity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class ActivityCallbacks implements SingleOnSubscribe, MainHeaderAdapter.OnHeaderItemClickListener,
        KeyboardVisibilityEventListener, com.applovin.exoplayer2.l.p.a_2, com.applovin.exoplayer2.m.m.b_2.a_2,
        NativeAd.OnNativeAdLoadedListener {
    // Selects which body runs for the callbacks that are shared by several owners.
    public final int kind;
    /**
     * Owner of the callback: subscribe expects a DeleteTarget for kind 0 and an ArchivePresenter
     * otherwise, onClick expects a FileBrowserActivity, and onVisibilityChanged expects a
     * FilterFileActivity.
     */
    public final Object target;

    public ActivityCallbacks(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.kind) {
            case 0: {
                DeleteTarget deleteTarget = (DeleteTarget) this.target;
                // Deletes only the owner's destination path, wrapped in a mutable list; TRUE is
                // emitted once doDelete returns, while an exception here is thrown out of
                // subscribe, which Single.create reports as an error instead of a success.
                CmdDelete.doDelete(new ArrayList(Collections.singletonList(deleteTarget.owner.options.destinationPath)));
                singleEmitter.onSuccess(Boolean.TRUE);
                return;
            }
            default: {
                ArchivePresenter presenter = (ArchivePresenter) this.target;
                ArrayList list = new ArrayList<>();
                // 23 LIKE patterns, bound in order to the placeholders built below; in SQL LIKE, %
                // matches any run of characters and _ matches exactly one.
                String[] patterns = {"%.r__", "%.a__", "%.z__", "%.zipx", "%.jar", "%.7z", "%.gz", "%.tgz", "%.bz2",
                        "%.bz", "%.tbz", "%.tbz2", "%.xz", "%.txz", "%.lz", "%.tlz", "%.tar", "%.iso", "%.lzh",
                        "%.lha", "%.z", "%.taz", "%.001"};
                // Paths the picker already holds; matching results come back marked selected.
                AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
                // One "_data like ?" clause per pattern, joined with OR.
                StringBuilder builder = new StringBuilder();
                // The bound 23 must equal patterns.length, or the placeholder count and the bind
                // argument count disagree.
                for (int i = 0; i < 23; i++) {
                    builder.append(i == 0 ? "_data like ?" : " OR _data like ?");
                }
                // Queries the content table for any path matching a pattern, newest modification
                // first; reading column 1 as the path relies on the column order of
                // FILE_PROJECTION.
                Cursor cursor = presenter.context.getContentResolver()
                        .query(AppUtil.getContentTable(), FileBrowserPresenter.FILE_PROJECTION, builder.toString(),
                        patterns, "date_modified DESC");
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        try {
                            String path = cursor.getString(1);
                            ListItem item = new ListItem(path);
                            // Rows whose path fails isArcNameDefault are skipped before any type
                            // lookup.
                            if (!PathF.isArcNameDefault(path)) {
                                continue;
                            }
                            int browserType = FileBrowserPresenter.getBrowserType(item.name, presenter.mapFormat);
                            // A negative browser type from the format map drops the row.
                            if (browserType >= 0) {
                                item.type = browserType;
                                item.isNormalView = true;
                                item.selected = pathFilePicker.containsKey(path);
                                list.add(item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The list is empty, not null, when the query returns no cursor or no rows.
                singleEmitter.onSuccess(list);
                return;
            }
        }
    }

    @Override // app.adapter.MainHeaderAdapter.OnHeaderItemClickListener
    public final void onClick(int i) {
        FileBrowserActivity activity = (FileBrowserActivity) this.target;
        // Header position 7 clears pending copy state, then opens the app whose package name is
        // decoded from the Base64 string if it is installed, and otherwise shows the sponsored
        // dialog.
        if (i == 7) {
            FileListViewer listViewer = activity.listViewer;
            if (listViewer != null) {
                listViewer.resetAllCopy();
            }
            String s = new String(Base64.decode("Y29tLmF6aXAudW5yYXIudW56aXAuZXh0cmFjdGZpbGU=", 0));
            if (AppUtil.isInstalledPackage(s, activity)) {
                AppUtil.openAppFromPackage(activity, s);
            } else {
                try {
                    // Exceptions from showing the dialog are printed and ignored.
                    new SponsoredDialog(null).show(activity.getSupportFragmentManager(), "sponsored");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (i == 6) {
            FileListViewer listViewer = activity.listViewer;
            if (listViewer != null) {
                listViewer.resetAllCopy();
            }
            // Position 6 opens ArchiveActivity for recent type 14; request code 612 routes the
            // result back to this activity's onActivityResult.
            Intent intent = new Intent(activity, ArchiveActivity.class);
            intent.putExtra("extra_recent_type", 14);
            activity.startActivityForResult(intent, 612);
        } else {
            // Map the header position to a browser type; negative means no action.
            int type = -2;
            if (i == 0) {
                type = 1;
            }
            if (i == 1) {
                type = 2;
            }
            if (i == 2) {
                type = 11;
            }
            if (i == 3) {
                type = 3;
            }
            if (i == 4) {
                type = 12;
            }
            if (i == 5) {
                type = 4;
            }
            if (type >= 0) {
                FileListViewer listViewer = activity.listViewer;
                if (listViewer != null) {
                    listViewer.resetAllCopy();
                }
                // The home interstitial is shown first, and HeaderItemAdListener carries the
                // chosen type to act on afterwards.
                AdUtils.showAdsInter("it_home", activity, new HeaderItemAdListener(activity, type));
            }
        }
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        FilterFileActivity activity = (FilterFileActivity) this.target;
        // Records the keyboard state before deciding what happens to the ad container.
        activity.keyboardVisible = isOpen;
        if (isOpen) {
            // An open keyboard hides the ad container (8 is View.GONE).
            activity.binding.flAdContainer.setVisibility(8);
        } else if (!AppPreference.isActivePremium() && GUtil.isConnected(activity)
                && AdsInventoryManager.get().getAdsPlacement("bn_home").isEnableAdmob()) {
            // With the keyboard closed, goneAdsBanner handles the container only for non-premium,
            // connected users with AdMob enabled on the bn_home placement; otherwise the container
            // stays hidden.
            activity.goneAdsBanner(activity.empty);
        } else {
            activity.binding.flAdContainer.setVisibility(8);
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        // Ignores kind; target and obj must have the player types cast here.
        com.applovin.exoplayer2.a.a_2.m((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override // com.applovin.exoplayer2.m.m.b_2.a_2
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m.a((com.applovin.exoplayer2.m.m) this.target, display);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 6: {
                AdNativeBannerAd bannerAd = (AdNativeBannerAd) this.target;
                // Kind 6 stores the ad on the banner and clears its loading flag.
                bannerAd.nativeAd = nativeAd;
                bannerAd.loading = false;
                return;
            }
            default:
                ((IntroActivity) this.target).nativeAd = nativeAd;
                return;
        }
    }
}
