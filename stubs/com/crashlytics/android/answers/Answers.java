// Stand-in for the older Crashlytics Answers kit (com.crashlytics.android.answers, not served by the
// registry): a logged event is handed on to the FirebaseCrashlytics stand-in's log.
package com.crashlytics.android.answers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logLogin(LoginEvent event) {
        FirebaseCrashlytics.getInstance().log(event.toString());
    }
}
