package unnamed;

import android.view.View;

/**
 * Long press on the app name of the home screen. Nothing in the project tells of an action for it,
 * so the press is left unhandled and the view's default handling runs.
 */
public final class AppNameLongClick implements View.OnLongClickListener {
    public static final AppNameLongClick INSTANCE = new AppNameLongClick();

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
