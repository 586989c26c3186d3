/*
 * Integer codes for monthly, yearly and forever package types.
 */
package zip.unrar.billing.model;

public @interface PackageType {
    int MONTHLY = 1;
    int YEARLY = 2;
    int FOREVER = 3;
}
