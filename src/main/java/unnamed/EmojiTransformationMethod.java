/*
 * Applies an optional delegate transformation first, then runs the result through EmojiCompat once
 * EmojiCompat reports a successful load. Focus changes are only forwarded to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a TransformationMethod and processes its output with EmojiCompat.
 */
@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EmojiTransformationMethod implements TransformationMethod {

    @Nullable
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(@Nullable TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(@Nullable CharSequence source, @NonNull View view) {
        // In the layout editor the source is returned as is, skipping both the delegate and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }

        // With no delegate the source itself is passed on.
        CharSequence transformation = this.delegate != null
                ? this.delegate.getTransformation(source, view)
                : source;

        // Load state 1 is EmojiCompat's LOAD_STATE_SUCCEEDED. Before that, or for null text, the
        // delegate's output is returned unprocessed. EmojiCompat.get() throws if EmojiCompat was
        // never initialized.
        if (transformation != null && EmojiCompat.get().getLoadState() == 1) {
            return EmojiCompat.get().process(transformation);
        }

        return transformation;
    }

    @Override
    public final void onFocusChanged(View view,
                                     CharSequence sourceText,
                                     boolean focused,
                                     int direction,
                                     Rect previouslyFocusedRect) {
        // With no delegate, focus changes are ignored.
        if (this.delegate != null) {
            this.delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }

}
