/*
 * Editor action listener that closes the soft keyboard when the search key is pressed. A single
 * shared instance is enough because it holds no state.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public static final DoneActionListener instance = new DoneActionListener();

    // Hides the keyboard when the search action is triggered
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false leaves every other action to the TextView's default handling.
            // Returning true below marks the search action as consumed.
            return false;
        }
        ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(textView.getWindowToken(), 0);
        return true;
    }
}
