/*
 * Receives the app set ID result from Google Play services and stores the ID in the platform's
 * field g. If the ID is non-empty, it is also put into a cookie named "appSetIdCookie" under the
 * key "appSetId" and passed to c.save.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vungle.warren.model.Cookie;
import com.vungle.warren.utility.platform.AndroidPlatform;

public final class AppSetIdSuccessListener implements OnSuccessListener {
   public final AndroidPlatform platform;

   @Override
   public final void onSuccess(@NonNull Object result) {
      AppSetIdInfo info = (AppSetIdInfo)result;
      // A null result leaves g untouched and saves nothing.
      if (info != null) {
         this.platform.g = info.getId();
         // TextUtils.isEmpty is true for both null and "", so such IDs are kept in g but never
         // saved.
         if (!TextUtils.isEmpty(this.platform.g)) {
            Cookie cookie = new Cookie("appSetIdCookie");
            cookie.putValue("appSetId", this.platform.g);
            this.platform.c.save(cookie, null, false);
         }
      }

   }

   public AppSetIdSuccessListener(AndroidPlatform platform) {
      this.platform = platform;
   }
}
