// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: a session.
package com.gigya.android.sdk.session;

public class SessionInfo {
    private final long expirationTime;

    public SessionInfo(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public boolean isValid() {
        return expirationTime == 0 || System.currentTimeMillis() < expirationTime;
    }
}
