/*
 * A ServiceLocator factory whose createGson returns a new default Gson on each call.
 */
package unnamed;

import com.google.gson.Gson;

public final class GsonProvider extends ServiceLocator.Factory {
    public GsonProvider(ServiceLocator serviceLocator) {
    }

    @Override
    public final Object createGson() {
        return new Gson();
    }
}
