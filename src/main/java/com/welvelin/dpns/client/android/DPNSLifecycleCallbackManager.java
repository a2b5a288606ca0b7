/*
 * Singleton that turns lifecycle events observed through androidx Lifecycle into calls on a list
 * of registered DPNSLifecycleCallbacks. Because it is a DPNSLifecycleCallback itself, it also
 * receives per-activity created, started and destroyed events, and uses them only to keep a weak
 * reference to the latest activity. Each forwarded event carries that activity. Nothing reaches
 * the callbacks until a create or start has been seen, or after the tracked activity is destroyed
 * or garbage collected.
 */
package com.welvelin.dpns.client.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for any Android lifecycle callbacks and forwards them to the
 * registered {@link DPNSLifecycleCallback}s.
 *
 * @hide
 */
class DPNSLifecycleCallbackManager extends DPNSLifecycleCallback implements LifecycleObserver {

    private static DPNSLifecycleCallbackManager instance;
    /**
     * Guarded by this instance's lock in both add and notify. Duplicates are allowed, and each
     * copy is notified.
     */
    private List<DPNSLifecycleCallback> callbacks = new ArrayList<>();
    /**
     * Weak so the manager does not keep a finished activity alive; it is null until the first
     * activity create or start.
     */
    private WeakReference<Activity> contextWeakReference;

    private DPNSLifecycleCallbackManager() { }

    synchronized static DPNSLifecycleCallbackManager getInstance() {
        if (instance == null) {
            instance = new DPNSLifecycleCallbackManager();
        }
        return instance;
    }

    synchronized void addDPNSLifecycleCallback(DPNSLifecycleCallback callback) {
        callbacks.add(callback);
    }

    /**
     * ON_STOP maps to the callbacks' onActivityStopped, and ON_START below maps to their
     * onActivityStarted. The callbacks' onActivityStarted is a different call from this class's
     * own override, which only tracks the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppBackground() {
        if (DPNSLog.LOG_ENABLED) {
            Log.v("DPNS", "DPNSLifecycleCallbackManager: App in background");
        }
        notifyCallbacks((activity, callback) -> callback.onActivityStopped(activity));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppForeground() {
        if (DPNSLog.LOG_ENABLED) {
            Log.v("DPNS", "DPNSLifecycleCallbackManager: App in foreground");
        }
        notifyCallbacks((activity, callback) -> callback.onActivityStarted(activity));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onActivityResumed() {
        if (DPNSLog.LOG_ENABLED) {
            Log.v("DPNS", "DPNSLifecycleCallbackManager: Activity resumed");
        }
        notifyCallbacks((activity, callback) -> callback.onActivityResumed(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (DPNSLog.LOG_ENABLED) {
            Log.v("DPNS", "DPNSLifecycleCallbackManager: Activity started");
        }
        updateActivityReference(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (DPNSLog.LOG_ENABLED) {
            Log.v("DPNS", "DPNSLifecycleCallbackManager: Activity created");
        }
        updateActivityReference(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (DPNSLog.LOG_ENABLED) {
            Log.v("DPNS", "DPNSLifecycleCallbackManager: Activity destroyed");
        }
        // Only destroying the tracked activity clears the reference.
        // Events are then dropped until the next create or start.
        if (contextWeakReference != null && contextWeakReference.get() == activity) {
            updateActivityReference(null);
        }
    }

    /**
     * Runs under the same lock as notifyCallbacks, so a notification never sees a half-swapped
     * reference.
     */
    private synchronized void updateActivityReference(Activity activity) {
        if (contextWeakReference != null) {
            contextWeakReference.clear();
        }
        if (activity != null) {
            contextWeakReference = new WeakReference<>(activity);
        } else {
            contextWeakReference = null;
        }
    }

    /**
     * Returns without notifying when there is no reference, when the activity was collected, or
     * when no callbacks are registered. Callbacks run on the caller's thread while the lock is
     * held.
     */
    private synchronized void notifyCallbacks(LifecycleFunction function) {
        if (DPNSLog.LOG_ENABLED) {
            Log.v("DPNS", "DPNSLifecycleCallbackManager: Notify callbacks");
        }
        //if there is no activity, no callbacks can be notified
        if (contextWeakReference != null){
            Activity activity = contextWeakReference.get();
            if (activity != null) {
                if (!callbacks.isEmpty()) {
                    for (DPNSLifecycleCallback callback : callbacks) {
                        function.doOnCall(activity, callback);
                    }
                }
            }
        }
    }

    private interface LifecycleFunction {
        void doOnCall(Activity activity, DPNSLifecycleCallback callback);
    }
}
