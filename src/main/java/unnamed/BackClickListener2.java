/*
 * Click listener that sends each click accepted by OnceClick to the archive activity's back-press
 * handling.
 */
package unnamed;

import android.view.View;

import app.main.archive.ArchiveActivity;
import app.view.OnceClick;

public final class BackClickListener2 extends OnceClick {
    public final ArchiveActivity activity;

    public BackClickListener2(final ArchiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.onBackPressed();
    }
}
