// Stand-in for the older Crashlytics kit (com.crashlytics.android, not served by the registry): its core's
// logs, keys and exceptions are handed on to the FirebaseCrashlytics stand-in (the device log).
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {

    private static final Crashlytics INSTANCE = new Crashlytics();

    public final CrashlyticsCore core = new CrashlyticsCore();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }
}
