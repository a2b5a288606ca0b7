// Stand-in for the JW Player SDK, which the registry does not serve: keeps the player's licence key.
package com.jwplayer.pub.api.license;

import android.content.Context;

public class LicenseUtil {
    private static final String PREFERENCES = "jwplayer_license";
    private static final String KEY = "license_key";

    public void setLicenseKey(Context context, String licenseKey) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY, licenseKey).apply();
    }

    public String getLicenseKey(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, null);
    }
}
