/*
 * Static no-op bodies for MenuProvider menu callbacks; both ignore the provider and the menu they
 * receive.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

/**
 * {@link MenuProvider} 可选方法的空实现
 */
public final class MenuProviderStubs {
    public static void onCreateMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
