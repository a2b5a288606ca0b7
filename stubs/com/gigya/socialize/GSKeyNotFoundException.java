// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize;

public class GSKeyNotFoundException extends Exception {
    public GSKeyNotFoundException(String key) {
        super("GSObject does not contain a value for key " + key);
    }
}
