/*
 * Contract for an object that sets up and adjusts a card's background color, corner radius,
 * elevation and maximum elevation, and reports the card's minimum width and height. Each method
 * takes the CardViewHost it acts on as its first argument, so one implementation can serve any
 * number of cards.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.Nullable;

public interface CardViewDelegate {
    void refreshPadding(CardViewHost host);

    void refreshShape(CardViewHost host);

    float getRadius(CardViewHost host);

    void refreshShadow(CardViewHost host);

    float getElevation(CardViewHost host);

    void initialize(CardViewHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setBackgroundColor(CardViewHost host, @Nullable ColorStateList backgroundColor);

    void setRadius(CardViewHost host, float radius);

    void setElevation(CardViewHost host, float elevation);

    float getMinWidth(CardViewHost host);

    float getMinHeight(CardViewHost host);

    ColorStateList getBackgroundColor(CardViewHost host);

    void setMaxElevation(CardViewHost host, float maxElevation);

    float getMaxElevation(CardViewHost host);
}
