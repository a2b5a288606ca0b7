// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android;

public class GSSession {

    private final String token;
    private final long expiresAt;

    public GSSession(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public String getToken() { return token; }

    public boolean isValid() {
        return token != null && (expiresAt <= 0 || System.currentTimeMillis() < expiresAt);
    }
}
