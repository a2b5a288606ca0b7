package com.welvelin.dpns.client.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

/**
 * This class has several utility methods available for the SDK.
 */

public class DPNSCommonUtility {

    /**
     * This function returns information about the application
     *
     * @param context Android context
     * @return PackageInfo for the current application
     */
    static PackageInfo getPackageInfo(final Context context) {
        // Returns null if the package manager cannot find this app's own package.
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS",
                        String.format("Failed to get application info for package %s", packageName),
                        e);
            }
            return null;
        }
    }

    /**
     * Returns version code for given package.
     */
    static long getAppVersionCode(PackageInfo packageInfo) {
        // Returns 0 when no package info is available.
        if (packageInfo == null) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Unable to get PackageInfo");
            }
            return 0L;
        }

        // From Android P, the long version code includes the major version. Before P, only the int
        // versionCode exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.getLongVersionCode();
        }

        return packageInfo.versionCode;
    }

    /**
     * Returns version code of current app package.
     */
    static long getAppVersionCode(Context context) {
        return getAppVersionCode(getPackageInfo(context));
    }

    /**
     * Returns pending intent flags compatible for the wide range of android versions
     * @param requestedFlags additional flags to be added
     * @param isMutable defines if the pending intent mutability is going to be pointed to the mutable or immutable behaviour
     * @return desired flags and one of mutable/immutable flags
     */
    public static int getPendingIntentFlags(int requestedFlags, boolean isMutable) {
        // From Android S, a PendingIntent must state its mutability, so one flag is added. Earlier
        // versions get the requested flags unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return requestedFlags | (isMutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE);
        } else {
            return requestedFlags;
        }
    }
}
