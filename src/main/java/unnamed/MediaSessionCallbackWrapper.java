/*
 * Wraps a media session callback so that play-from-URI requests have their extras bundle prepared
 * by MediaSessionCompat.ensureClassLoader before being passed to the wrapped callback.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompatApi23$Callback;

public class MediaSessionCallbackWrapper<T extends MediaSessionCompatApi23$Callback> extends MediaSessionCallbackProxy<T> {
   @Override
   public final void onPlayFromUri(Uri uri, Bundle extras) {
      // This runs before forwarding, so the callback receives extras with the class loader already
      // set.
      MediaSessionCompat.ensureClassLoader(extras);
      ((MediaSessionCompatApi23$Callback)callback).onPlayFromUri(uri, extras);
   }

   public MediaSessionCallbackWrapper(T callback) {
      super(callback);
   }
}
