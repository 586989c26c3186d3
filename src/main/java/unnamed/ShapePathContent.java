/*
 * A Lottie content type that also supplies an Android Path through getPath().
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

public interface ShapePathContent extends Content {
    Path getPath();
}
