/*
 * Checked exception for SPNS failures, constructible only inside this package, with a message and
 * optional cause.
 */
package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;

/**
 * SPNS related {@link Exception}.
 */
public class SPNSException extends Exception {

    SPNSException(@NonNull String message) {
        super(message);
    }

    SPNSException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }
}
