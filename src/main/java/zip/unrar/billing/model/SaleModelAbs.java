/*
 * Empty base that lets PopupDealBinding hold a daily or a holiday sale model.
 */
package zip.unrar.billing.model;

public abstract class SaleModelAbs {}
