/*
 * Holds the product id constants and a method that prints the app's signing signatures. Each sale
 * id is the base one-time id plus a suffix, so any of them contains ONE_TIME_PURCHASE, which the
 * purchase screen checks with contains. genKey picks the signature API by Android version, gathers
 * the signatures and prints each one's hashCode to standard output.
 */
package zip.unrar.billing.config;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import unnamed.StringUtil2;

public class ProductKeys {
	public static final String USER_ID = "";
	public static final String ONE_TIME_PURCHASE = "one_time_purchase";
	/**
	 * Equals "one_time_purchase_sale_70"; the three below follow the same pattern.
	 */
	public static final String ONE_TIME_PURCHASE_SALE_70 = ONE_TIME_PURCHASE + "_sale_70";
	public static final String ONE_TIME_PURCHASE_SALE_50 = ONE_TIME_PURCHASE + "_sale_50";
	public static final String ONE_TIME_PURCHASE_SALE_30 = ONE_TIME_PURCHASE + "_sale_30";
	public static final String ONE_TIME_PURCHASE_SALE_20 = ONE_TIME_PURCHASE + "_sale_20";


	public static void genKey(Activity activity) {
		PackageManager pm = activity.getPackageManager();
		String packageName = activity.getPackageName();
		int flags;
		Signature[] signatures = null;
		try {
			// Before Android P only the older GET_SIGNATURES flag and the signatures field exist;
			// from P on, signing data comes from signingInfo.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				flags = PackageManager.GET_SIGNATURES;
			} else {
				flags = PackageManager.GET_SIGNING_CERTIFICATES;
			}
			PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				if (packageInfo != null
					&& packageInfo.signatures != null
					&& packageInfo.signatures.length != 0
					&& packageInfo.signatures[0] != null) {
					signatures = packageInfo.signatures;
				}
			} else {
				if (packageInfo != null
					&& packageInfo.signingInfo != null
				) {
					// With several signers the current APK signers are used; with one signer the
					// certificate history is used, which can include rotated earlier certificates.
					if (packageInfo.signingInfo.hasMultipleSigners()) {
						signatures = packageInfo.signingInfo.getApkContentsSigners();
					} else {
						signatures = packageInfo.signingInfo.getSigningCertificateHistory();
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		for (Signature signature : signatures) {
			System.out.println(StringUtil2.newBuilder("signature = ").append(signature.hashCode()).toString());
		}
	}
}
