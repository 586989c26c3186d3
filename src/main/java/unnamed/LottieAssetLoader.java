/*
 * A Callable that, each time it is called, loads a Lottie composition from the named asset
 * synchronously.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieAssetLoader implements Callable {
    public final LottieAnimationView animationView;
    public final String assetName;

    public LottieAssetLoader(LottieAnimationView lottieAnimationView, String assetName) {
        this.animationView = lottieAnimationView;
        this.assetName = assetName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        LottieAnimationView lottieAnimationView = this.animationView;
        // cacheComposition is read at call time. When it is false, the null cache key keeps the
        // loaded composition out of Lottie's cache.
        return lottieAnimationView.cacheComposition ? LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), this.assetName) : LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), this.assetName, null);
    }
}
