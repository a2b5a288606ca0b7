// Stand-in for the older Crashlytics kit's core (com.crashlytics.android, not served by the registry),
// handing on to the FirebaseCrashlytics stand-in.
package com.crashlytics.android.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsCore {

    /** The core of the Crashlytics kit's instance. */
    public static CrashlyticsCore getInstance() {
        return com.crashlytics.android.Crashlytics.getInstance().core;
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void log(int priority, String tag, String message) {
        FirebaseCrashlytics.getInstance().log(tag + ": " + message);
    }

    public void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void setString(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
