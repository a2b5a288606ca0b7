package com.welvelin.dpns.client.android;

/**
 * This exception is thrown when there are issues with the setup of the DPNS Android client.
 */
public class DPNSConfigurationException extends DPNSException {
    /**
     * Package-private constructors: only this library creates these exceptions.
     */
    DPNSConfigurationException(String message) {
        super(message);
    }
    
    DPNSConfigurationException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
