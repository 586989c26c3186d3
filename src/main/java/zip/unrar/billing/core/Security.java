/*
 * Scans the installed applications once and reports whether any package name appears on a fixed
 * list, so billing code can react when one is present.
 */
package zip.unrar.billing.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

public class Security {
    /**
     * Matched by exact, case-sensitive package name through List.contains; the order of entries
     * does not matter.
     */
    public static List<String> blacklistedPackages = Arrays.asList(
            "com.appsara.app",
            "com.felixheller.sharedprefseditor",
            "apps.zhasik007.hack",
            "cc.madkite.freedom",
            "com.leo.playcard",
            "ru.aaaaaaac.installer",
            "ru.HUounqZv.qGDvALdrY",
            "com.psychedelicwallpaperslaland"

    );
    public static boolean hasHackApps(Context mContext) {
        try {
            final PackageManager pm = mContext.getPackageManager();
            List<ApplicationInfo> packages = pm.getInstalledApplications(
                    PackageManager.GET_META_DATA);
            for (ApplicationInfo info : packages) {
               if (blacklistedPackages.contains(info.packageName)) return true;
            }

        } catch (Exception ex) {
            // Any failure while querying the package manager is logged and treated as no match, so
            // the method returns false.
            ex.printStackTrace();
        }
        return false;
    }
}
