/*
 * Compound view that inflates the countdown layout into itself and shows a remaining time split
 * into hours, minutes and seconds.
 */
package zip.unrar.billing.flashdeal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.messagemanager.util.AppFormaterUtils;

import zip.unrar.databinding.ViewCountdownPopupBinding;

public class ViewCountdownPopup extends LinearLayout {

    public ViewCountdownPopupBinding binding;

    public ViewCountdownPopup(Context context) {
        super(context);
        inflateBinding(context);
    }

    public ViewCountdownPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public ViewCountdownPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    /**
     * Attaches the inflated layout directly to this LinearLayout; every constructor calls it, so
     * binding is set once construction finishes.
     */
    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewCountdownPopupBinding.inflate(inflater, this, true);
    }

    public void updateTime(long timeLeft) {
        // The formatter's result is read as hours, minutes and seconds at indexes 0, 1 and 2.
        String[] time = AppFormaterUtils.formatCountdownTime(timeLeft);
        binding.tvHours.setText(time[0]);
        binding.tvMin.setText(time[1]);
        binding.tvSec.setText(time[2]);
    }
}
