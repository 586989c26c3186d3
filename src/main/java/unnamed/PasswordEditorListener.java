/*
 * Editor action listener for the compress screen's password field, holding the CompressActivity
 * whose binding it acts on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.feature.compress.CompressActivity;

import java.util.Objects;

public final class PasswordEditorListener implements TextView.OnEditorActionListener {
    public final CompressActivity activity;

    public PasswordEditorListener(CompressActivity compressActivity) {
        this.activity = compressActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CompressActivity compressActivity = this.activity;
        int i2 = CompressActivity.defaultFlag;
        // A null activity throws here, before the action is checked; any action other than Done is
        // then ignored.
        Objects.requireNonNull(compressActivity);
        // Done clears focus from the password field, and returning false leaves the action
        // unconsumed.
        if (i == EditorInfo.IME_ACTION_DONE) {
            compressActivity.binding.edtPasswordName.clearFocus();
        }
        return false;
    }
}
