/*
 * Builds the app's preset confirmation dialogs and shows the rating prompt. Both rate methods
 * share the same AppPreference flags to limit how often the prompt appears.
 */
package app.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dialog.CustomizeDialog;

import org.jetbrains.annotations.NotNull;

import rate.RateDialogWithoutStar;

import zip.unrar.R;

public final class DialogUtil {

    /**
     * Only builds the dialog with OK and Cancel texts set; the caller adds listeners and shows it.
     */
    @NotNull
    public static CustomizeDialog createDeleteDialog(Context context,int message) {
        return new CustomizeDialog(context)
                .setTitle(R.string.delete_dialog_title)
                .setMessage(message)
                .setButtonCancelText(R.string.btn_cancel)
                .setButtonAllowText(R.string.btn_ok);
    }

    public static CustomizeDialog createExtractDialog(Context context) {
        return new CustomizeDialog(context)
                .setTitle(R.string.extract_dialog_title)
                .setMessage(R.string.extract_dialog_message)
                .setButtonCancelText(R.string.btn_cancel)
                .setButtonAllowText(R.string.btn_ok);
    }
    /**
     * The prompt is skipped once the app is rated or once it was already shown this session; the
     * session flag is set only after show.
     */
    public static void showDialogRate(Context mContext) {
        AppPreference appPreference = AppPreference.getInstance();
        if (appPreference.isRated()) return;

        if (appPreference.isRateShowedInSession()) return;
        new RateDialogWithoutStar(mContext).show();
        appPreference.setRateShowedInSession(true);

    }
    /**
     * Same rule as showDialogRate; requireContext throws if the fragment is not attached to a
     * context.
     */
    public static void showDialogRateIfNeeded(Fragment fragment) {
        AppPreference appPreference = AppPreference.getInstance();
        if (appPreference.isRated()) return;

        if (appPreference.isRateShowedInSession()) return;
        new RateDialogWithoutStar(fragment.requireContext()).show();
        appPreference.setRateShowedInSession(true);

    }
}
