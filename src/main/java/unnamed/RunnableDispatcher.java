/*
 * A single Runnable whose kind picks the work, with three untyped arguments cast per case. Kind 1
 * asks the user about an overwrite during extraction. Kinds above 1 hand the arguments to
 * ShowOperationState.d, and kind 0 does nothing.
 */
package unnamed;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.dialog.ExtractOverwritesDialog;
import app.feature.extract.ExtractingActivity;

import azip.core.ExtractCallback;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.concurrent.ThreadPoolExecutor;

import zip.unrar.R;

public final class RunnableDispatcher implements Runnable {

	private final int kind;
	private final Object first;
	private final Object second;
	private final Object third;

	public RunnableDispatcher(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// library-internal code (EmojiCompatInitializer's background loader), can't be reached from here
				break;
			}
			case 1: {
				ExtractingActivity activity = (ExtractingActivity) first;
				String fileName = (String) second;
				ExtractCallback callback = (ExtractCallback) third;
				// overwriteAnswered is cleared before the user is asked about the overwrite.
				activity.overwriteAnswered.set(false);
				// A new dialog replaces any earlier one on each run. Its listener carries the
				// activity and the extraction callback, so the user's answer can reach that
				// callback.
				activity.overwritesDialog = new ExtractOverwritesDialog(activity);
				activity.overwritesDialog.setMessage(activity.getString(R.string.rename_replace_existing, fileName));
				activity.overwritesDialog.setExtractOverwritesDialogListener(new ExtractOverwritesListener(activity, callback));
				// Showing a dialog from a finishing or destroyed activity can throw a window token
				// error, so the prompt is skipped then. overwriteAnswered stays false in that
				// case.
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					activity.overwritesDialog.show();
				}
				break;
			}
			default:
				// first, second and third must be the show state, the show error and the message
				// string, in that order.
				ShowOperationState.d((ShowOperationState) first, (UnityAds.UnityAdsShowError) second, (String) third);
				break;
		}
	}
}
