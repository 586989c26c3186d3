/*
 * One click listener shared by many screens. type picks the action, and target is cast to the
 * screen or dialog that action needs. Several types only go back or finish. Others call dialog
 * listeners, toggle password visibility, update star rating, or, for any type above 9, submit
 * feedback. A wrong target for a type fails with ClassCastException on click.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.activity.AboutActivity;
import app.dialog.CustomPopupMenu;
import app.dialog.ExtractOverwritesDialog;
import app.feature.CloudCancelCompressDialog;
import app.feature.compress.CompressActivity;
import app.feature.compress.config.GetArcGeneralFragment;
import app.feature.extract.ExtractActivity;
import app.feature.extract.GetExtrOptActivity;
import app.main.archive.ArchiveActivity;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.view.smartfilepicker.more.MoreSettingActivity;

import java.util.List;

import rate.StarRateView;
import rate.feedback.FeedbackDataHelper;
import rate.feedback.FeedbackDialog;
import rate.feedback.FeedbackModel;

import zip.unrar.R;

public final class ClickHandler implements View.OnClickListener {

	private final int type;
	private final Object target;

	public ClickHandler(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0:
				((AboutActivity) target).onBackPressed();
				break;
			case 1: {
				ExtractOverwritesDialog.OnExtractOverwritesDialogListener listener = ((ExtractOverwritesDialog) target).listener;
				if (listener != null) {
					listener.onSkip();
				}
				break;
			}
			case 2: {
				CloudCancelCompressDialog dialog = (CloudCancelCompressDialog) target;
				// The dialog is dismissed even when no cancel listener is set.
				CloudCancelCompressDialog.OnCancelCompressListener listener = dialog.cancelListener;
				if (listener != null) {
					listener.onYes();
				}
				dialog.dimiss();
				break;
			}
			case 3: {
				CompressActivity activity = (CompressActivity) target;
				// The keyboard is hidden before the level popup opens.
				AppUtil.hideKeyboard(activity);
				CustomPopupMenu popupMenu = activity.levelMenu;
				if (popupMenu != null) {
					popupMenu.show();
				}
				break;
			}
			case 4: {
				GetArcGeneralFragment fragment = (GetArcGeneralFragment) target;
				// toggle between hidden and visible password
				boolean hidden = fragment.passwordHidden = !fragment.passwordHidden;
				// When the password becomes hidden, the eye-show icon is displayed. When it
				// becomes visible, the eye-hide icon is displayed.
				fragment.binding.ivPasswordType.setImageResource(hidden ? R.drawable.ic_config_eyeshow : R.drawable.ic_config_eyehide);
				// A null transformation method shows the password as plain text.
				fragment.binding.edtPasswordName.setTransformationMethod(fragment.passwordHidden ? new PasswordTransformationMethod() : null);
				CharSequence text = fragment.binding.edtPasswordName.getText();
				if (text != null) {
					// Moves the cursor to the end of the existing text after the transformation
					// changes.
					fragment.binding.edtPasswordName.setSelection(text.length());
				}
				break;
			}
			case 5:
				((ExtractActivity) target).onBackPressed();
				break;
			case 6:
				((GetExtrOptActivity) target).onBackPressed();
				break;
			case 7:
				((ArchiveActivity) target).onBackPressed();
				break;
			case 8:
				((MoreSettingActivity) target).finish();
				break;
			case 9:
				((StarRateView) target).updateViewStarDelayed(3);
				break;
			default: {
				FeedbackDialog dialog = (FeedbackDialog) target;
				AppUtil.logEvent(dialog.getContext(), "feedback_btn_submit");
				DelayedTask task = new DelayedTask(dialog, 7);
				// A click while isSubmitted is already true only clears it, and skips building and
				// sending the feedback.
				if (dialog.isSubmitted) {
					dialog.isSubmitted = false;
				} else {
					dialog.isSubmitted = true;
					String info = "";
					dialog.feedbackContent = "";
					List<FeedbackModel> models = dialog.feedbackList;
					if (models != null) {
						for (FeedbackModel model : models) {
							if (model.isSelected()) {
								// Joins selected names with ", ". For example, selected A and B
								// give "A, B", with no leading separator.
								if (TextUtils.isEmpty(dialog.feedbackContent)) {
									dialog.feedbackContent = dialog.feedbackContent + model.getName();
									continue;
								}
								dialog.feedbackContent = dialog.feedbackContent + ", " + model.getName();
							}
						}
					}
					if (!TextUtils.isEmpty(dialog.edtFeedback.getText())) {
						dialog.otherFeedback = dialog.edtFeedback.getText().toString();
					}
					// The DelayedTask is posted one second later. It is only posted when feedback
					// is sent.
					dialog.handler.postDelayed(task, 1000L);
					PackageManager packageManager = dialog.activity.getPackageManager();
					try {
						// If the package lookup throws NameNotFoundException, info keeps its
						// initial value and is still sent.
						info = "VersionApp: " + packageManager.getPackageInfo(dialog.activity.getPackageName(), 1).versionCode
								+ "\nAndroid version: " + Build.VERSION.SDK_INT + "\nDevice name: " + Build.MODEL
								+ "\nFeedback: " + dialog.feedbackContent + "\nOther feedback: " + dialog.otherFeedback;
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					AppPreference.getInstance().setFromCancelFeedback(false);
					AppUtil.sendFeedback(dialog.activity, info);
					AppUtil.logEvent(dialog.getContext(), "feedback_btn_done");
				}
				// Runs on both paths: the feedback flag is stored, the helper is destroyed and the
				// dialog is closed.
				dialog.feedbackPreference.setFeedback(true);
				FeedbackDataHelper.destroy();
				dialog.dismiss();
				break;
			}
		}
	}
}
