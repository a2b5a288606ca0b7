package com.welvelin.dpns.client.android;

/**
 * This class is a specific type of DPNSException which is thrown because of some CloudMessaging related error.
 * This exception is thrown by DPNS client.
 */

public class DPNSCloudMessagingException extends DPNSException {
    /**
     * Constructor with a message string parameter.
     *
     * @param message Error message.
     */
    DPNSCloudMessagingException(String message) {
        super(message);
    }

    /**
     * Constructor with message string parameter and throwable parameter.
     *
     * @param message Error message.
     * @param t       Throwable object.
     */
    DPNSCloudMessagingException(String message, Throwable t) {
        super(message, t);
    }
}
