/*
 * Supplies a per-installation identifier from the Google advertising ID. It returns an empty
 * string when the context is null or the ID can't be read.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class DPNSGoogleUniqueInstallationIdentifierProvider
        implements DPNSUniqueInstallationIdentifierProvider {
    @Override
    public String getIdentifier(Context context) {
        if (context == null) {
            return "";
        }

        try {
            // getAdvertisingIdInfo blocks on Play Services and must not be called on the main
            // thread; failures below fall back to an empty identifier.
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException |
                IOException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to get advertising id.", e);
            }
            return "";
        }
    }
}
