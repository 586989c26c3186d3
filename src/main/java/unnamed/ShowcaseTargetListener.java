package unnamed;

import com.takusemba.spotlight.OnTargetListener;

/**
 * Target listener of the home spotlight guide. The guide's own OnSpotlightListener does the work,
 * so the single target needs nothing when it starts or ends.
 */
public final class ShowcaseTargetListener implements OnTargetListener {

    @Override
    public void onStarted() {
    }

    @Override
    public void onEnded() {
    }
}
