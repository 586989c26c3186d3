/*
 * Bottom sheet that lets the user pick dark, light or system appearance. When the views are set up
 * it reads the stored mode into three checkboxes. A tap on a row stores the chosen mode in
 * AppPreference, restarts the app at SplashActivity in a fresh task and dismisses the sheet; the
 * close icon only dismisses. The appearanceMode field mirrors the stored value, so taps on the on
 * and off rows can skip the write and recreate when nothing changes.
 */
package app.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import app.activity.SplashActivity;
import app.base.BaseBottomSheetFragmentBinding;
import app.utils.AppPreference;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import zip.unrar.R;
import zip.unrar.databinding.DialogBottomDarkModeBinding;

public class BottomDarkModeSettingDialog extends BaseBottomSheetFragmentBinding<DialogBottomDarkModeBinding> implements View.OnClickListener {

    /**
     * Mode last read from AppPreference in initViews, or set by the on and off rows; the
     * use-system row does not update it.
     */
    public int appearanceMode;

    @Override
    public ViewBinding binding() {
        return DialogBottomDarkModeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        appearanceMode = AppPreference.getInstance().getAppearanceMode();
        binding.cbOn.setChecked(appearanceMode == AppCompatDelegate.MODE_NIGHT_YES);
        binding.cbOff.setChecked(appearanceMode == AppCompatDelegate.MODE_NIGHT_NO);
        // One checkbox stands for both follow-system and auto-battery, because the use-system row
        // stores one or the other depending on API level.
        binding.cbUseSystem.setChecked((appearanceMode == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY || appearanceMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        binding.llOn.setOnClickListener(this);
        binding.llOff.setOnClickListener(this);
        binding.llUseSystem.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    /**
     * CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the task before splash
     * starts, and finish() closes the host. Any exception, such as a detached fragment with no
     * activity, is only printed.
     */
    public final void navigateToSplash(){
        try {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            // Flags to start a completely fresh activity stack
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            // Finish ensures no history remains
            getActivity().finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        //phương thức onClick() để xử lí sự kiện click
        try {
            AppPreference appPreference = AppPreference.getInstance();
            int id = v.getId();
            if (id == R.id.iv_close) {
                dismiss();

            } else if (id == R.id.ll_on) {
                // The mode is saved and the activity recreated only on a real change; the splash
                // restart below runs either way.
                if (appearanceMode != AppCompatDelegate.MODE_NIGHT_YES) {
                    appearanceMode = AppCompatDelegate.MODE_NIGHT_YES;
                    appPreference.setAppearanceMode(appearanceMode);
                    requireActivity().recreate();
                }
                navigateToSplash();
                dismiss();
            } else if (id == R.id.ll_off) {
                if (appearanceMode != AppCompatDelegate.MODE_NIGHT_NO) {
                    appearanceMode = AppCompatDelegate.MODE_NIGHT_NO;
                    appPreference.setAppearanceMode(appearanceMode);
                    requireActivity().recreate();
                }

                navigateToSplash();
                dismiss();
            } else if (id == R.id.ll_use_system) {

                // Android 10 (Q) and later store follow-system; older versions store auto-battery.
                // Both values check cbUseSystem on the next open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appPreference.setAppearanceMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }else {
                    appPreference.setAppearanceMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
                navigateToSplash();
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and also sent to Crashlytics, so a failed tap leaves the sheet
            // open.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
