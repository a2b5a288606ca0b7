/*
 * Wraps the optional encryption helper, so callers get false or null instead of a
 * NoClassDefFoundError when that class is absent.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;

class DPNSEngineUtility {

    private DPNSEngineUtility() {
    }

    static boolean isEncryptionEnabled(final Context context) {
        try {
            return DPNSEncryptionHelper.isEncryptionEnabled(context);
        } catch (NoClassDefFoundError ignored) { }
        return false;
    }

    static String getEncryptionPublicKey(final Context context) {
        try {
            return DPNSEncryptionHelper.getPublicKeyStr(context);
        } catch (NoClassDefFoundError ignored) { }
        // A missing helper class yields null.
        return null;
    }

}
