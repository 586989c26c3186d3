/*
 * Reacts to a thread-count choice on the benchmark screen. The chosen spinner text is parsed. When
 * a benchmark is running and the parsed count differs from cmdData.threads, the new count is
 * stored, both speed views are reset to the wait text, and the fragment is cancelled with
 * restartOnCancel set and cancelCount reset.
 */
package azip.master.jni;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import zip.unrar.R;

public final class ThreadCountSelectListener implements AdapterView.OnItemSelectedListener {
    public final TaskActivity activity;

    public ThreadCountSelectListener(final TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // restart benchmark
            if (!activity.retainedFragment.isRunning())
                return;
            String s = (String) adapterView.getItemAtPosition(i);
            // Entries are a tab plus the count, so "\t4" becomes "4". If parsing fails, the
            // current count is kept and nothing is cancelled.
            s = s.replaceAll("^[ \t]+", "");
            int tLen = activity.retainedFragment.cmdData.threads;
            try { tLen = Integer.parseInt(s); } catch (NumberFormatException e) { e.printStackTrace(); }
            // Choosing the count already in use does nothing.
            if (tLen != activity.retainedFragment.cmdData.threads) {
                activity.retainedFragment.cmdData.threads = tLen;
                TextView curResult; // wipe current result
                curResult = activity.findViewById(R.id.bckcmd_resspeed);
                curResult.setTypeface(null, Typeface.NORMAL);
                curResult.setText(R.string.please_wait);
                curResult = activity.findViewById(R.id.bckcmd_curspeed);
                curResult.setText(R.string.please_wait);
                // cancel current benchmark and restart
                activity.retainedFragment.restartOnCancel = true;
                activity.retainedFragment.cancelCount = 0;
                activity.retainedFragment.cancel();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
