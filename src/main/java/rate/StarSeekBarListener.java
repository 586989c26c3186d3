/*
 * Maps seek bar progress to stars as progress plus one, so progress 0 shows one star and 4 shows
 * five. The raw progress is also stored on the StarRateView. When tracking stops, the listener
 * reapplies the stored count only if no progress change has been seen yet. It then posts a
 * MultiRunnable on the view's handler 400 ms later.
 */
package rate;

import android.widget.SeekBar;

import unnamed.MultiRunnable;

public final class StarSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // Bien nay de biet da dung den lan chuyen sang mot so sao khac hay chua
    public boolean progressChanged;
    public final StarRateView reference;
    {
        progressChanged = false;
    }

    public StarSeekBarListener(StarRateView starRateView) {
        this.reference = starRateView;
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Never reset in this class, so after the first change the reapply in onStopTrackingTouch
        // is skipped for the life of this listener.
        progressChanged = true;
        reference.seekProgress = progress; // Lưu giá trị seekbar
        reference.updateViewStar(progress + 1);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int starCount = reference.seekProgress + 1;
        // Covers a touch that ended without any progress event, so the stored count is still
        // shown.
        if (!progressChanged) {
            this.reference.updateViewStar(starCount);
        }

        reference.handler.postDelayed(new MultiRunnable(this, 3), 400L);
    }
}
