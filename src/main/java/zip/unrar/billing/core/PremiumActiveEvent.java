package zip.unrar.billing.core;

/**
 * EventBus event posted when premium is activated by an acknowledged purchase.
 */
public class PremiumActiveEvent {
    public final boolean isActive;

    public PremiumActiveEvent(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }
}
