package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * <p>Signals that Google Play Services is not installed or out of date,
 * disabled, or invalid.</p>
 */
public class SPNSPlayServicesUnavailableException extends SPNSCloudMessagingException {
    SPNSPlayServicesUnavailableException(int errorCode) {
        // errorCode is a GoogleApiAvailability status code. The message is its readable text from
        // Play Services.
        super(getErrorString(errorCode));
    }

    @NonNull
    private static String getErrorString(int errorCode) {
        // The text is looked up at construction, so it is fixed before the exception is thrown.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        return availability.getErrorString(errorCode);
    }
}
