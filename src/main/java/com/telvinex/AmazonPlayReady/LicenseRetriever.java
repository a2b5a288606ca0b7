package com.telvinex.AmazonPlayReady;

// sends a PlayReady license challenge to a license server and returns the server's response;
// error details of the last request are available through the getters

public interface LicenseRetriever
{
    /**
     * ERR_CONNECTION covers connect, send, read and non-500 HTTP failures. ERR_SERVER and
     * ERR_CLIENT come from SOAP fault codes.
     */
    final static int ERR_NONE               = 0;
    final static int ERR_CONNECTION         = 1;
    final static int ERR_SERVER             = 2;
    final static int ERR_CLIENT             = 3;
    final static int ERR_UNKNOWN            = 0x10000000;

    // returns the license response, or null if the request failed
    String acquireLicense(String licSvrURI, byte[] challenge);

    int getHTTPStatusCode();

    int getErrorCode();

    String getErrorMessage();
}
