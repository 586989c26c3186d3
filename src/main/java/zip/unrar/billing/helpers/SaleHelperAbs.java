/*
 * Defines the sale type codes PopupDealBinding branches on and the callbacks sale dialogs report
 * through.
 */
package zip.unrar.billing.helpers;

public abstract class SaleHelperAbs {
    public static final int TYPE_FLASH_SALE = 0;
    public static final int TYPE_HOLIDAY_SALE = 1;

    public interface OnDialogFlashActions {
        void onDialogClose();
        void onCtaClicked();
    }
}
