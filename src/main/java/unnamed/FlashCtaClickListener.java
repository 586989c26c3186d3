package unnamed;

import java.util.Comparator;

import com.prirara.ad.adoption.cos.AppPromo;

/**
 * Orders promos by ascending priority, so the first entry holds the lowest value.
 */
public final class FlashCtaClickListener implements Comparator<AppPromo> {
    public static final FlashCtaClickListener PROMO_COMPARATOR = new FlashCtaClickListener();

    @Override
    public int compare(AppPromo first, AppPromo second) {
        return Integer.compare(first.getPriority(), second.getPriority());
    }
}
