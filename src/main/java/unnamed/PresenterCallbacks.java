/*
 * Single adapter object that implements nine callback interfaces for unrelated screens, with one
 * untyped target shared by all of them. Each method except apply casts target to the class it
 * expects, so an instance works only through the interface matching what it was built with. The
 * largest part, subscribe, queries the media store for archive files, filters them, and emits the
 * list to an RxJava Single.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.adapter.NameHintAdapter;
import app.feature.compress.config.GetArcGeneralFragment;
import app.feature.file_advanced.PathF;
import app.file_browser.FileBrowserActivity;
import app.file_browser.filter.FilterDetailFileFragment;
import app.main.archive.ArchivePresenter;
import app.presenter.FileBrowserPresenter;
import app.utils.AppUtil;
import app.utils.EnhanceIntro;
import app.view.SponsoredDialog;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import appconfig.SupportInAppUpdate;

import azip.master.jni.ListItem;

import com.github.florent37.viewanimator.AnimationListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.prirara.ad.adoption.cos.AGNativeBrowserView;
import com.prirara.ad.adoption.cos.AppPromo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.EventListener;

import rate.StarRateView;

public final class PresenterCallbacks implements Function, NameHintAdapter.OnHintNameSelectCallback, EnhanceIntro.IntroCallback,
        AGNativeBrowserView.NativeBrowserCTAClick, SingleOnSubscribe, OnFailureListener, com.applovin.exoplayer2.l.p.a_2, EventListener.Factory, AnimationListener.Stop {
    public final Object target;

    @Override
    public final void onClick(AppPromo cpPromo) {
        Fragment fragment = (FilterDetailFileFragment) target;
        // Any exception from showing the sponsored dialog is printed and swallowed, leaving the
        // fragment as it was.
        try {
            new SponsoredDialog(cpPromo).show(fragment.getChildFragmentManager(), "sponsored");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        StarRateView starRateView = (StarRateView) target;
        // Once the animation stops, re-enables the seek bar and clears the selected state of every
        // star.
        starRateView.binding.seekbarTran.setEnabled(true);
        for (ImageView imageView : starRateView.starViews) {
            imageView.setSelected(false);
        }
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        ArchivePresenter presenter = (ArchivePresenter) target;
        List<ListItem> data = new ArrayList<>();
        // SQL LIKE patterns matched against the _data path column: % matches any run of characters
        // and _ exactly one, so %.r__ matches any extension of r plus two characters.
        String[] stringArray = new String[]{"%.r__", "%.a__", "%.z__", "%.zipx", "%.jar", "%.7z", "%.gz", "%.tgz", "%.bz2", "%.bz", "%.tbz", "%.tbz2", "%.xz", "%.txz", "%.lz", "%.tlz", "%.tar", "%.iso", "%.lzh", "%.lha", "%.z", "%.taz", "%.001"};

        AbstractMap selects = SmartFilePickerDataUtils.getInstance().getPathFilePicker();

        StringBuilder s = new StringBuilder();
        // Builds one placeholder per pattern joined by OR; with three patterns the text is _data
        // like ? OR _data like ? OR _data like ?, and here 23 are bound.
        for (int i = 0; i < stringArray.length; i++) {
            if (i == 0)
                s.append("_data like ?");
            else
                s.append(" OR _data like ?");
        }

        // Rows come back newest first, which the early break below relies on.
        Cursor cursor = presenter.context.getContentResolver().query(AppUtil.getContentTable(), FileBrowserPresenter.FILE_PROJECTION, s.toString(), stringArray, "date_modified DESC");

        // A null or empty cursor skips straight to emitting an empty list.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                try {
                    // Column 1 of FILE_PROJECTION is read as the file path.
                    String filePath = cursor.getString(1);
                    ListItem item = new ListItem(filePath);
                    if (PathF.isArcNameDefault(filePath)) {
                        int type = FileBrowserPresenter.getBrowserType(item.name, presenter.mapFormat);
                        if (type >= 0) {
                            if (ArchivePresenter.checkFileNew(filePath)) {
                                item.type = type;
                                item.isNormalView = true;
                                // Marks the item selected when the file picker already holds its
                                // path as a key.
                                item.selected = selects.containsKey(filePath);
                                data.add(item);
                            } else {
                                // rows come newest first, so the remaining files are older too
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A row that throws is printed and skipped; the loop goes on with the next
                    // row.
                    e.printStackTrace();
                }
            }
        }
        try {
            // Closed before emitting; a failure to close is printed and does not stop the result
            // being delivered.
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Emits the list, possibly empty, as the single success value.
        singleEmitter.onSuccess(data);
    }

    @Override
    public final void onClick(String hintName, int position) {
        GetArcGeneralFragment general = (GetArcGeneralFragment) target;
        // Records that a suggested name was picked, even when the hint turns out empty.
        if (!general.suggestNameUsed) general.suggestNameUsed = true;
        if (!TextUtils.isEmpty(hintName)) {
            // A null or empty hint leaves the name field untouched; otherwise the caret is moved
            // to the end of the new text.
            general.binding.editFileName.setText(hintName);
            general.binding.editFileName.setSelection(hintName.length());
        }
    }

    public PresenterCallbacks(Object obj) {
        // The target's class decides which of the interface methods may be used.
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // library-internal code (RoomDatabase's auto-close transaction lambda), can't be reached from here
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.P((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        SupportInAppUpdate.OnSuccessListener getFileAnnounceListener = (SupportInAppUpdate.OnSuccessListener) target;
        // The exception itself is not passed on; the listener only learns that the request failed,
        // and a null target is ignored.
        if (getFileAnnounceListener != null)
            getFileAnnounceListener.onFailure();
    }

    @Override
    public final void onGuildeFinish() {
        // Does nothing beyond throwing NullPointerException when no activity was given.
        Objects.requireNonNull((FileBrowserActivity) target);
    }

    @Override
    public final EventListener create(Call call) {
        // Returns the same EventListener for every call, whichever Call asks.
        EventListener eventListener = (EventListener) target;
        return eventListener;
    }
}
