package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;

/**
 * An exception that is thrown if there is an error communicating with the cloud messaging
 * service.
 */
public class SPNSCloudMessagingException extends SPNSException {
    /**
     * Package-private, so only the library itself creates these exceptions.
     */
    SPNSCloudMessagingException(@NonNull final String message) {
        super(message);
    }

    SPNSCloudMessagingException(@NonNull final String message, @NonNull final Throwable cause) {
        super(message, cause);
    }
}
