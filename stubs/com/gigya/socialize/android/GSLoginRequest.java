// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android;

public class GSLoginRequest {
    public enum LoginRequestType { login, addConnection }
}
