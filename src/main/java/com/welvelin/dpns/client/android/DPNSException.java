/*
 * Checked exception for DPNS client failures; only code in this package can create it.
 */
package com.welvelin.dpns.client.android;

public class DPNSException extends Exception {

    DPNSException(String message) {
        super(message);
    }

    DPNSException(String message, Throwable error) {
        super(message, error);
    }

}
