/*
 * Attaches emoji support to one EditText through an EmojiEditTextHelper. The owning view passes
 * its key listener, input connection and styled attributes through these methods so that each is
 * wrapped or configured by the same helper. The enabled flag is kept only in the helper, so
 * isEnabled and setEnabled read and write the same state that loadAttributes sets.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EmojiEditTextDelegate {
    @NonNull
    public final EditText editText;
    @NonNull
    public final EmojiEditTextHelper emojiHelper;

    public EmojiEditTextDelegate(@NonNull EditText editText) {
        this.editText = editText;
        // The helper is bound to this EditText for the delegate's whole lifetime.
        this.emojiHelper = new EmojiEditTextHelper(this.editText, false);
    }

    // Number key listeners are left unwrapped.
    @Nullable
    public final KeyListener filterKeyListener(@Nullable KeyListener listener) {
        // A null listener is not a NumberKeyListener, so it also goes to the helper.
        return !(listener instanceof NumberKeyListener) ? this.emojiHelper.getKeyListener(listener) : listener;
    }

    public final void loadAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        // Reads the emojiCompatEnabled attribute from the AppCompatTextView styleable, with the
        // given default style attribute and no default style resource.
        TypedArray a = this.editText.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;

        try {
            int index = R.styleable.AppCompatTextView_emojiCompatEnabled;
            // A missing attribute means enabled; an attribute set to false disables emoji support.
            enabled = a.hasValue(index) ? a.getBoolean(index, true) : true;
        } finally {
            // The TypedArray is recycled even if reading throws, and setEnabled runs only after it
            // has been released.
            a.recycle();
        }

        this.setEnabled(enabled);
    }

    public final boolean isEnabled() {
        return this.emojiHelper.isEnabled();
    }

    @Nullable
    public final InputConnection createInputConnection(@Nullable InputConnection connection, @NonNull EditorInfo outAttrs) {
        // Returns whatever the helper gives back, which may wrap the connection with emoji-aware
        // handling.
        return this.emojiHelper.onCreateInputConnection(connection, outAttrs);
    }

    public final void setEnabled(boolean enabled) {
        this.emojiHelper.setEnabled(enabled);
    }

}
