/*
 * Runnable that, when run, sets the given MRAIDAdPresenter's o field to true.
 */
package unnamed;

import com.vungle.warren.ui.presenter.MRAIDAdPresenter;

public final class PresenterEnableRunnable implements Runnable {
    public final MRAIDAdPresenter presenter;

    public PresenterEnableRunnable(MRAIDAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.o = true;
    }
}
