package com.welvelin.dpns.client.android;

/**
 * This class is a specific type of DPNSException which is thrown because of some HTTP communication related error.
 * This exception is thrown by DPNS Client.
 */

public class DPNSCommunicationException extends DPNSException {
    /**
     * This stays null when the exception was built without a code, for example when the failure
     * came before any response.
     */
    private Integer responseCode;

    /**
     * Constructor with a message string parameter.
     *
     * @param message Error message.
     */
    DPNSCommunicationException(String message) {
        super(message);
    }

    /**
     * Constructor with message string parameter and throwable parameter.
     *
     * @param message Error message.
     * @param t       Throwable object.
     */
    DPNSCommunicationException(String message, Throwable t) {
        super(message, t);
    }

    /**
     * Constructor with message string parameter and response code parameter.
     *
     * @param message      Error message.
     * @param responseCode HTTP response code.
     */
    DPNSCommunicationException(String message, Integer responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    /**
     * Constructor with message string parameter, response code parameter and  throwable parameter.
     *
     * @param message      Error message.
     * @param responseCode HTTP response code.
     * @param t            Throwable object.
     */
    DPNSCommunicationException(String message, Integer responseCode, Throwable t) {
        super(message, t);
        this.responseCode = responseCode;
    }

    /**
     * @return the HTTP response code associated with this communication exception. The code may be null.
     */
    public Integer getResponseCode() {
        return responseCode;
    }
}
