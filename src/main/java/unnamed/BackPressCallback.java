package unnamed;

import androidx.activity.OnBackPressedCallback;

import ralveza.training.localize.helper.LocaleHelperActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final LocaleHelperActivity activity;

    public BackPressCallback(LocaleHelperActivity activity) {
        // true: the callback is enabled as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    /**
     * From settings back closes the picker, like the back arrow. On first run it does nothing, so
     * the user leaves only by confirming a language.
     */
    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        if (this.activity.cameFromSettings) {
            this.activity.finish();
        }
    }
}
