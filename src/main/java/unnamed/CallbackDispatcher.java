/*
 * Adapts one object to several callback interfaces (Task continuations, an Rx single source, a
 * SQLite locale setter, a keyboard listener and a critical section). Each callback casts the
 * stored target to the type it expects. Only then(Task) and subscribe look at kind; the other
 * callbacks ignore it. The target therefore has to match the interface the caller uses, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.AppDatabase;
import app.database.ArchivingOptions;
import app.feature.compress.config.GetArcNameActivity;
import app.file_browser.FileBrowserActivity;
import app.presenter.FileBrowserPresenter;
import app.utils.AppPreference;
import app.utils.SortUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.prirara.ad.adoption.cos.GUtil;
import com.prirara.ad.config.AdsInventoryManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class CallbackDispatcher implements Function, SingleOnSubscribe,
		KeyboardVisibilityEventListener, SynchronizationGuard.CriticalSection, Continuation, SuccessContinuation {

	/**
	 * In then(Task) the value 5 selects the latch branch. In subscribe the value 1 selects the
	 * profile branch. Any other value falls through to the default branch of each.
	 */
	private final int kind;
	private final Object target;

	public CallbackDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object then(Task task) {
		switch (kind) {
			// With kind 5 the target is a CountDownLatch. Otherwise it must be a Task, which is
			// passed on together with the incoming task.
			case 5:
				return Utils.c((CountDownLatch) target, task);
			default:
				return FirebaseRemoteConfig.h((Task) target, task);
		}
	}

	@Override
	public final Task then(Object o) {
		return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) o);
	}

	@Override
	public final Object execute() {
		return ((EventStore) target).cleanUp();
	}

	@Override
	public final Object apply(Object input) {
		((SupportSQLiteDatabase) input).setLocale((Locale) target);
		return null;
	}

	@Override
	public final void subscribe(SingleEmitter emitter) {
		switch (kind) {
			case 1: {
				GetArcNameActivity activity = (GetArcNameActivity) target;
				// Runs on whatever thread subscribes. Profile names are appended to the activity's
				// existing list, so a second subscription adds them again.
				List<ArchivingOptions> allArcProfile = AppDatabase.getInstance(activity).queryDB().getAllArcProfile();
				for (ArchivingOptions options : allArcProfile) {
					activity.listProfileName.add(options.profileName);
				}
				emitter.onSuccess(allArcProfile);
				break;
			}
			default: {
				FileBrowserPresenter presenter = (FileBrowserPresenter) target;
				ArrayList list = new ArrayList<>();
				// Asks for five columns of external video entries, newest first by date_modified.
				String[] projection = {"_data", "_display_name", "duration", "bucket_display_name", "bucket_id"};
				Cursor cursor = presenter.mContext.getContentResolver()
						.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified DESC");
				// Paths already picked in the smart file picker. Any video whose path is a key
				// here is marked selected.
				AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
				try {
					if (cursor != null) {
						cursor.moveToFirst();
					}
					// The do-while reads the row that moveToFirst positioned on. A cursor with
					// zero rows breaks out before any read, so an empty list is emitted.
					do {
						if (cursor == null) {
							emitter.onError(new NullPointerException());
							return;
						}
						if (cursor.getCount() == 0) {
							break;
						}
						String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
						long duration = cursor.getLong(cursor.getColumnIndex("duration"));
						ListItem item = new ListItem(path);
						// keep only existing, non-empty video files with a duration
						if (item.exists() && !item.dir && item.size != 0L && duration > 0L) {
							item.isNormalView = false;
							item.duration = duration;
							item.type = 2;
							item.selected = pathFilePicker.containsKey(path);
							list.add(item);
						}
					} while (cursor.moveToNext());
					cursor.close();
				} catch (Exception e) {
					if (cursor != null) {
						cursor.close();
					}
					emitter.onError(e);
				}
				// Both halves of the Pair come from the same filtered list: the sorted media files
				// and presenter.groupByAlbum(list).
				emitter.onSuccess(new Pair<>(SortUtils.getSortMediaFiles(list), presenter.groupByAlbum(list)));
				break;
			}
		}
	}

	@Override
	public final void onVisibilityChanged(boolean visible) {
		FileBrowserActivity activity = (FileBrowserActivity) target;
		activity.isKeyboardVisible = visible;
		if (visible) {
			activity.mBinding.flAdContainer.setVisibility(View.GONE);
		} else if (!AppPreference.isActivePremium() && GUtil.isConnected(activity)
				&& AdsInventoryManager.get().getAdsPlacement("bn_home").isEnableAdmob() && !activity.bannerHidden) {
			activity.mBinding.flAdContainer.setVisibility(View.VISIBLE);
		} else {
			activity.mBinding.flAdContainer.setVisibility(View.GONE);
		}
	}
}
