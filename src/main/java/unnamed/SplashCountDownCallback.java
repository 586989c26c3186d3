/*
 * Drives the splash screen from a sale countdown: each tick moves the progress bar, and the tick
 * at or past zero picks the next step. A still-running task reopens the task screen. Otherwise a
 * config flag decides between showing a policy prompt or the open ad, or accepting the policy
 * silently and then waiting for the ad.
 */
package unnamed;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.activity.SplashActivity;

import azip.master.jni.AZIPApplication;
import azip.master.jni.TaskActivity;

import com.prirara.ad.config.AdsConfigPreferences;

import zip.unrar.R;
import zip.unrar.billing.helpers.CountDownSaleEvent;

public final class SplashCountDownCallback implements CountDownSaleEvent.CountDownSaleCallback {

    public SplashCountDownCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public final SplashActivity activity;

    @Override
    public void onTick(long millisUntilFinished) {
        // Progress counts elapsed milliseconds: if splashDurationMs were 3000, 1200 ms remaining
        // would set 1800.
        activity.binding.scanningProgress.setProgressCompat((int) (SplashActivity.splashDurationMs - millisUntilFinished), true);
        if (millisUntilFinished <= 0) {
            // an archive task is still running -> reopen the task screen
            if (TaskActivity.getInstance() != null && TaskActivity.getInstance().isRunningProcess()) {
                activity.startActivity(new Intent(activity, TaskActivity.class));
                activity.finish();
            } else {
                // With the flag on (it defaults to false when absent), a user who has not accepted
                // the policy sees the start view, with the scanning view hidden, instead of an ad.
                if(AdsConfigPreferences.getInstance(AZIPApplication.context).getBoolean("aziplite_style_splash_with_button",false)){
                    if(!activity.preferences.isAcceptPolicy()){
                        activity.binding.viewBottomStart.setVisibility(View.VISIBLE);
                        activity.binding.scanningContainer.setVisibility(View.INVISIBLE);
                        // setup policy text
                        TextView tvPolicy = activity.binding.tvPolicy;
                        // Skipped when the layout has no policy view.
                        if(tvPolicy != null){
                            String policyText = activity.getResources().getString(R.string.policy_first_part).trim()+ " ";
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(policyText);
                            spannableStringBuilder.append(activity.getResources().getString(R.string.all_privacy_policy).trim());
                            // Both spans cover the trailing characters equal in number to the
                            // privacy-policy string, so only that appended part is tappable and
                            // coloured.
                            spannableStringBuilder.setSpan(new PrivacyPolicySpan(activity),
                                    spannableStringBuilder.length() - activity.getResources().getString(R.string.all_privacy_policy).length(),
                                    spannableStringBuilder.length(), 0);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                                    spannableStringBuilder.length() - activity.getResources().getString(R.string.all_privacy_policy).length(),
                                    spannableStringBuilder.length(), 0);
                            // Without LinkMovementMethod the clickable span gets no taps;
                            // highlight colour 0 removes the tap highlight.
                            tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
                            tvPolicy.setHighlightColor(0);
                            tvPolicy.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                        }
                    }else{
                        activity.showOpenAd();
                    }
                }else{
                    // Without the flag, the policy is accepted on the user's behalf the first time
                    // through, with language setup flagged and the first-use time recorded;
                    // waitForAdThenProceed follows either way.
                    if(!activity.preferences.isAcceptPolicy()){
                        activity.languageSetupNeeded = true;
                        activity.preferences.acceptPolicy();
                        activity.preferences.setTimeLocalUseApp(System.currentTimeMillis());
                    }
                    activity.waitForAdThenProceed();
                }
            }
        }
    }

}
