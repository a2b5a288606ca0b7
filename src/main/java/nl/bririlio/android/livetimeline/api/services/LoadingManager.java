/*
 * Tracks in-flight requests by id in a set and tells a single weakly held listener, on the main
 * thread, when the set goes from empty to non-empty and back to empty. Callers pair addRequest
 * with removeRequest for each id.
 */
package nl.bririlio.android.livetimeline.api.services;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class LoadingManager {
    private static LoadingManager instance;

    private WeakReference<LoadingListener> loadingListener;

    public interface LoadingListener {
        void onStartedLoading();
        void onStoppedLoading();
    }

    public static LoadingManager getInstance() {
        if (instance == null) {
            instance = new LoadingManager();
        }

        return instance;
    }

    private final HashSet<String> requestsInProgress = new HashSet<>();

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public synchronized boolean addRequest(String requestId) {
        boolean added = requestsInProgress.add(requestId);

        // Only the first distinct id starts loading; a duplicate id returns false and posts
        // nothing.
        if (added && requestsInProgress.size() == 1) {
            startedLoading();
        }

        return added;
    }

    public synchronized void removeRequest(String requestId) {
        requestsInProgress.remove(requestId);

        // Any removal that leaves the set empty posts onStoppedLoading, including removing an
        // unknown id while already idle.
        if (requestsInProgress.size() == 0) {
            stoppedLoading();
        }
    }

    public synchronized boolean isLoading() {
        return !requestsInProgress.isEmpty();
    }

    public void setListener(LoadingListener listener) {
        // Held weakly, so a listener with no other references can be collected, after which it
        // gets no callbacks.
        loadingListener = new WeakReference<>(listener);
    }

    private void startedLoading() {
        if (loadingListener != null) {
            // The listener is resolved when the callback is posted and is held strongly until that
            // callback runs.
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
    }

    private void stoppedLoading() {
        if (loadingListener != null) {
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

}
