package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;

/**
 * An exception that is thrown if there is an error in the client configuration.
 */
public class SPNSConfigurationException extends SPNSException {
    /**
     * Package-private, so only the library itself creates these exceptions.
     */
    SPNSConfigurationException(@NonNull final String message) {
        super(message);
    }

    SPNSConfigurationException(@NonNull final String message, @NonNull final Throwable cause) {
        super(message, cause);
    }
}
