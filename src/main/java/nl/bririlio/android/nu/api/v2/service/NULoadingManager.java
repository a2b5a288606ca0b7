/*
 * Tracks the set of in-progress request keys process-wide and notifies one registered listener on
 * the main thread. It posts onStartedLoading when the set goes from empty to one entry, and
 * onStoppedLoading when the set is empty after a removal. Callers pair addRequest with
 * removeRequest using the same key.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class NULoadingManager {

    public interface LoadingListener {
        void onStartedLoading();
        void onStoppedLoading();
    }

    private static NULoadingManager instance;
    private final HashSet<String> requestsInProgress = new HashSet<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * The listener is held weakly, so the manager does not keep it alive. Once it is collected,
     * notifications are silently skipped.
     */
    private WeakReference<LoadingListener> loadingListener;


    public static NULoadingManager getInstance() {
        if (instance == null) {
            instance = new NULoadingManager();
        }
        return instance;
    }

    public synchronized boolean addRequest(String request) {
        boolean didAdd = requestsInProgress.add(request);
        // A duplicate key returns false and triggers nothing. Only the add that makes the set
        // non-empty posts onStartedLoading.
        if (didAdd && requestsInProgress.size() == 1) {
            startedLoading();
        }
        return didAdd;
    }

    public synchronized void removeRequest(String request) {
        requestsInProgress.remove(request);
        // This is checked after every removal, so removing an unknown key while the set is already
        // empty still posts onStoppedLoading.
        if (requestsInProgress.isEmpty()) {
            stoppedLoading();
        }
    }

    public synchronized boolean isLoading() {
        return !requestsInProgress.isEmpty();
    }

    public void setListener(LoadingListener listener) {
        loadingListener = new WeakReference<>(listener);
    }

    private void startedLoading() {
        if (loadingListener == null) {
            return;
        }
        final LoadingListener listener = loadingListener.get();
        if (listener != null) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStartedLoading();
                }
            });
        }
    }

    private void stoppedLoading() {
        if (loadingListener == null) {
            return;
        }
        final LoadingListener listener = loadingListener.get();
        if (listener != null) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStoppedLoading();
                }
            });
        }
    }
}
