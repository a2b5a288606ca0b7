package com.fenravo.android.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells its subclass when the app comes back from the background and when it moves there. The
 * app counts as in the background while none of its activities is started.
 */
public abstract class BackgroundAwareLifeCycleCallbackBase implements Application.ActivityLifecycleCallbacks {

    private int startedActivities = 0;

    protected abstract void backFromBackground(Activity activity);

    protected abstract void moveToBackground(Activity activity);

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            backFromBackground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            moveToBackground(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
