package com.welvelin.dpns.client.android;

/**
 * An exception to indicate invalid registration data.
 * This exception should be thrown when data given to registration doesn't match requirements.
 */
public class DPNSRegistrationDataException extends DPNSException {

    /**
     * Package-private, so only library code can create this exception.
     */
    DPNSRegistrationDataException(final String message) {
        super(message);
    }
}
