/*
 * Keeps the checksum of the last toast the user dismissed in the app's shared preferences and uses
 * it to decide whether a toast counts as new.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.SharedPreferences;

import nl.bririlio.android.nu.models.NUToastModel;
import nl.bririlio.android.nu.util.NUUtil;

public class NUToasterManager {
    private static final String PREF_LAST_TOASTER_ID = "PREF_LAST_TOASTER_ID";

    /**
     * Passing null removes the stored checksum, so the next toast counts as new; apply writes
     * asynchronously.
     */
    public static void setLastDismissedToaster(NUToastModel toasterModel) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (toasterModel != null) {
            editor.putString(PREF_LAST_TOASTER_ID, toasterModel.getChecksum());
        } else {
            editor.remove(PREF_LAST_TOASTER_ID);
        }
        editor.apply();
    }

    public static String getLastDismissedToaster() {
        return getPreferences().getString(PREF_LAST_TOASTER_ID, null);
    }

    /**
     * Returns true only when the context and toast are not null, the toast's checksum differs from
     * the stored one ignoring case (or none is stored), and its app version is blank or passes
     * NUUtil.isAppOlder.
     */
    public static boolean isNewToastMessage(Context context, NUToastModel toasterModel) {
        boolean newToast = false;
        boolean validAppVersion = false;
        if (context != null) {
            String lastToasterId = getLastDismissedToaster();
            if (lastToasterId == null && toasterModel != null) {
                newToast = true;
            } else if (lastToasterId != null && toasterModel != null) {
                if (!lastToasterId.equalsIgnoreCase(toasterModel.getChecksum())) {
                    newToast = true;
                }
            }
            if (toasterModel != null && toasterModel.getAppVersion() != null && toasterModel.getAppVersion().trim().length() != 0) {
                validAppVersion = NUUtil.isAppOlder(context, toasterModel.getAppVersion());
            } else {
                validAppVersion = true;
            }
        }
        return newToast && validAppVersion;
    }

    private static synchronized SharedPreferences getPreferences() {
        return NUSettingsManager.getSharedPreferences();
    }
}
