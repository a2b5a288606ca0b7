package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;

/**
 * An exception that is thrown if there is an error communicating with the backend API.
 */
public class SPNSCommunicationException extends SPNSException {
    /**
     * Package-private, so only the library itself creates these exceptions.
     */
    SPNSCommunicationException(@NonNull final String message) {
        super(message);
    }

    SPNSCommunicationException(@NonNull final String message, @NonNull final Throwable cause) {
        super(message, cause);
    }
}
