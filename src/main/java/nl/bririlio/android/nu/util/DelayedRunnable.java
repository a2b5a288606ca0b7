/*
 * Runs one fixed Runnable once after a fixed delay on a Handler, which by default posts to the
 * main thread; scheduling again restarts the countdown.
 */
package nl.bririlio.android.nu.util;

import android.os.Handler;
import android.os.Looper;

public class DelayedRunnable {

    private final Handler handler;
    private final Runnable runnable;
    private final long delayMillis;

    public DelayedRunnable(final Runnable runnable, final long delayMillis) {
        this(new Handler(Looper.getMainLooper()), runnable, delayMillis);
    }

    public DelayedRunnable(final Handler handler, final Runnable runnable, final long delayMillis) {
        this.handler = handler;
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    public void schedule() {
        // Pending posts are removed first, so three schedule() calls within the delay give one
        // run, delayMillis after the last call.
        cancel();
        handler.postDelayed(runnable, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(runnable);
    }
}
