/*
 * Card delegate that keeps a RoundRectBackground drawable in the host's field a and routes card
 * values into it: getMinHeight reads its stored padding value, getMinWidthHeight its radius,
 * getBackgroundColor its color list. setBackground installs that drawable and has to run before
 * any other method, because each of them reaches the drawable through getCardBackground. Changes
 * to the padding value or the two flags go through setElevation. It rebuilds bounds only when
 * something differs, then calls release. release passes ceiled shadow offsets, or zeros, to the
 * host's b method.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView$a;

@RequiresApi(21)
public final class CardViewApi21Impl implements CardViewDelegate {

    @Override
    public void initialize(CardViewHost cardView) {
        // Re-applies the stored padding value through setElevation, so the flags are re-read and
        // release runs again.
        this.setElevation(cardView, this.getMinHeight(cardView));
    }

    @Override
    public void setBackgroundColor(CardViewHost cardView, @Nullable ColorStateList color) {
        RoundRectBackground cardBackground = this.getCardBackground(cardView);
        cardBackground.setColor(color);
        // Redraws the drawable so the new color appears without a layout pass.
        cardBackground.invalidateSelf();
    }

    @Override
    public void release(CardViewHost cardView) {
        // With compat padding off, all four values passed to b are zero. Otherwise they are
        // derived from the stored padding, radius and the host's a() flag.
        if (!((CardView$a)cardView).this$0.getUseCompatPadding()) {
            ((CardView$a)cardView).b(0, 0, 0, 0);
        } else {
            float elevation = this.getMinHeight(cardView);
            float maxElevation = this.getMinWidthHeight(cardView);
            // Math.ceil rounds a fractional offset up, e.g. 3.2 becomes 4. The horizontal value
            // goes to both sides and the vertical value to top and bottom.
            int hPadding = (int)Math.ceil(ShadowDrawable.offsetForShadow(elevation, maxElevation, ((CardView$a)cardView).a()));
            int vPadding = (int)Math.ceil(ShadowDrawable.scaledOffset(elevation, maxElevation, ((CardView$a)cardView).a()));
            ((CardView$a)cardView).b(hPadding, vPadding, hPadding, vPadding);
        }
    }

    @Override
    public void updateShadow(CardViewHost cardView) {
        this.setElevation(cardView, this.getMinHeight(cardView));
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHost cardView) {
        return this.getCardBackground(cardView).colorStateList;
    }

    @Override
    public float getMinWidthHeight(CardViewHost cardView) {
        return this.getCardBackground(cardView).radius;
    }

    @Override
    public float getMinHeight(CardViewHost cardView) {
        return this.getCardBackground(cardView).padding;
    }

    @Override
    public float getMaxElevation(CardViewHost cardView) {
        // Returns twice the stored radius, e.g. radius 4 gives 8; getRadius below computes the
        // same value.
        return this.getMinWidthHeight(cardView) * 2.0F;
    }

    @Override
    public float getElevation(CardViewHost cardView) {
        return ((CardView$a)cardView).this$0.getElevation();
    }

    @Override
    public void setMaxElevation(CardViewHost cardView, float maxElevation) {
        RoundRectBackground cardBackground = this.getCardBackground(cardView);
        // Skips the bounds update and redraw when the value already equals the stored radius.
        if (maxElevation != cardBackground.radius) {
            cardBackground.radius = maxElevation;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
    }

    /**
     * Writes the value to the host view's elevation; the drawable is left unchanged.
     */
    @Override
    public void setRadius(CardViewHost cardView, float radius) {
        ((CardView$a)cardView).this$0.setElevation(radius);
    }

    @Override
    public void setBackground(CardViewHost cardView, Context context, ColorStateList cardBackground, float radius, float elevation, float maxElevation) {
        // The drawable is stored in field a before it is set as background, so getCardBackground
        // finds it. The elevation argument goes to the view and maxElevation becomes the
        // drawable's stored padding value.
        RoundRectBackground cardBackground2 = new RoundRectBackground(cardBackground, radius);
        ((CardView$a)cardView).a = cardBackground2;
        ((CardView$a)cardView).this$0.setBackgroundDrawable(cardBackground2);
        View cardView2 = ((CardView$a)cardView).this$0;
        cardView2.setClipToOutline(true);
        cardView2.setElevation(elevation);
        this.setElevation(cardView, maxElevation);
    }

    @Override
    public void setElevation(CardViewHost cardView, float elevation) {
        RoundRectBackground cardBackground = this.getCardBackground(cardView);
        boolean useCompatPadding = ((CardView$a)cardView).this$0.getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView$a)cardView).a();
        // Both flags are read fresh from the host on every call, so toggling compat padding or the
        // a() flag alone is enough to trigger a rebuild.
        if (elevation != cardBackground.padding || cardBackground.useCompatPadding != useCompatPadding || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.padding = elevation;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        // Runs even when nothing changed, so the host's values passed to b are always recomputed.
        this.release(cardView);
    }

    @Override
    public float getRadius(CardViewHost cardView) {
        return this.getMinWidthHeight(cardView) * 2.0F;
    }

    public RoundRectBackground getCardBackground(CardViewHost cardView) {
        // Casts whatever setBackground stored in the host's field a.
        return (RoundRectBackground)((CardView$a)cardView).a;
    }
}
