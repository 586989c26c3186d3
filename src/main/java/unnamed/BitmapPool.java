/*
 * Declares a bitmap pool with these operations: fetch by width, height and config (which may give
 * null), put, removeLast (also nullable), a size lookup and two log-string forms.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool {
    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    String logBitmap(Bitmap bitmap);

    void put(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();
}
