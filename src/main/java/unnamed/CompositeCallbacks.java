/*
 * One class with no instance state serves as several unrelated library callbacks, and each static
 * instance is passed wherever one of those interfaces is needed. Four static helpers do small
 * string, logging and arithmetic work beside them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.messagemanager.util.CloudLocalFileUtils;
import app.utils.AppUtil;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.Map;

/**
 * Shared stateless callback implementations for several library interfaces.
 */
public final class CompositeCallbacks implements Function, SingleOnSubscribe, g_2.a_2,
                                                      com.applovin.exoplayer2.e.l, SuccessContinuation {
	
	/**
	 * All five instances behave identically because the class has no instance fields.
	 */
	public static final CompositeCallbacks functionCallback = new CompositeCallbacks();
	public static final CompositeCallbacks singleCallback = new CompositeCallbacks();
	public static final CompositeCallbacks extractorFactory = new CompositeCallbacks();
	public static final CompositeCallbacks fragmentBundler = new CompositeCallbacks();
	public static final CompositeCallbacks continuationInstance = new CompositeCallbacks();
	
	/**
	 * Appends value as unsigned hexadecimal (255 appends "ff", -1 appends "ffffffff") and returns
	 * the whole builder content, not just the new digits.
	 */
	public static String appendHex(int value, StringBuilder builder) {
			builder.append(Integer.toHexString(value));
			return builder.toString();
		}

public static String concat(String prefix, Fragment text, String postfix) {
			// The fragment is joined through its string form.
			return prefix + text + postfix;
		}

public static void logMessage(zzfr logger, String text) {
			logger.zzay().zzd().zza(text);
		}
	
	/**
	 * Computes (value - start) * delta + endValue; for example value 5, start 1, delta 2, endValue
	 * 3 gives 4 * 2 + 3 = 11.
	 */
	public static float lerp(float value, float start, float delta, float endValue) {
			return (value - start) * delta + endValue;
		}
	
	@Override
	public h_2[] a(Uri uri, Map map) {
		// Delegates to ExtractorFactory with this instance as the source, along with the uri and
		// map.
		return ExtractorFactory.createExtractors(this, uri, map);
	}

	@Override
	public Object apply(Object input) {
			// Input must be a SupportSQLiteDatabase, or the cast throws; the result is its file
			// path.
			return ((SupportSQLiteDatabase) input).getPath();
		}

	@Override
	public h_2[] createExtractors() {
			return com.applovin.exoplayer2.e.g.g.g();
		}

	@Override
	public g_2 fromBundle(Bundle bundle) {
		return com.applovin.exoplayer2.an.a_2.b(bundle);
	}

	@Override
	public void subscribe(SingleEmitter emitter) {
		// The temp folder is deleted first, so success is only emitted after the recursive delete
		// returns.
		CloudLocalFileUtils.deleteRecursive(new File(AppUtil.getFolderCloudTemp()));
		emitter.onSuccess(Boolean.TRUE);
	}

	@Override
	public Task then(Object input) {
		// Input must be a fetch response; it is passed to FirebaseRemoteConfig.c, whose task
		// becomes the next step of the chain.
		return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) input);
	}
}
