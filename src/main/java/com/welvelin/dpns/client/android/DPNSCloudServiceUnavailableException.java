package com.welvelin.dpns.client.android;

/**
 * This class is thrown when DPNS fail to verify cloud services availability. Client should
 * watch out for this exception and notify user of incomplete setup. This exception is specific type of DPNSException.
 */

public class DPNSCloudServiceUnavailableException extends DPNSCloudMessagingException {
    DPNSCloudServiceUnavailableException(String message) {
        super(message);
    }
}
