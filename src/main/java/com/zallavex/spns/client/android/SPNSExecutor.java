/*
 * Runs background tasks on at most one daemon worker thread and reports each task's outcome to an
 * optional listener on the looper of the thread that created the executor. submit wraps a Callable
 * in a future task, and that task's done hook reads the outcome and posts onSuccess or onFailure
 * through the handler shared by all tasks. With zero core threads and a 30-second keep-alive, the
 * worker exits after being idle and is recreated for the next task. Further tasks wait in the
 * unbounded queue and run one at a time in submission order.
 */
package com.zallavex.spns.client.android;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>Not part of the public API.</p>
 */
class SPNSExecutor extends ThreadPoolExecutor {

    private static final int CORE_POOL_SIZE = 0;
    private static final int MAXIMUM_POOL_SIZE = 1;
    private static final long KEEP_ALIVE_TIME = 30;
    private static final TimeUnit UNIT = TimeUnit.SECONDS;
    private static final String THREAD_NAME = "SPNS background thread";
    private static final boolean THREAD_IS_DAEMON = true;
    /**
     * 1 equals Thread.MIN_PRIORITY, so the worker yields to the app's other threads.
     */
    private static final int THREAD_PRIORITY = 1;

    @NonNull
    private static Looper getLooper() {
        // Prefers the constructing thread's looper so callbacks return to that thread; threads
        // without a looper fall back to the main looper.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        //noinspection ConstantConditions // We always have a looper.
        return looper;
    }

    @NonNull
    private final Handler handler;

    SPNSExecutor() {
        super(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME, UNIT, 
            new LinkedBlockingQueue<Runnable>(), new SPNSExecutorThreadFactory());
        Looper looper = getLooper();
        //noinspection ConstantConditions // We always have a looper.
        handler = new Handler(looper);
    }

    <ResultType extends ListenerType, ListenerType> void submit(
        @NonNull Callable<ResultType> task, @Nullable SPNSListener<ListenerType> listener) {
        // The listener type may be a supertype of the result type, so for example a listener for
        // Object can receive a String result.
        SPNSExecutorFutureTask<ResultType, ListenerType> futureTask =
            new SPNSExecutorFutureTask<>(task, listener);
        // Calling execute rather than the inherited submit keeps the task from being wrapped
        // again, so its own done hook is the one that runs.
        execute(futureTask);
    }

    private static class SPNSExecutorThreadFactory implements ThreadFactory {

        @Override
        @NonNull
        public Thread newThread(@NonNull Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(THREAD_NAME);
            thread.setDaemon(THREAD_IS_DAEMON);
            thread.setPriority(THREAD_PRIORITY);
            return thread;
        }
    }

    private class SPNSExecutorFutureTask<ResultType extends ListenerType, ListenerType> 
        extends FutureTask<ResultType> {

        @Nullable
        final SPNSListener<ListenerType> listener;

        public SPNSExecutorFutureTask(
            @NonNull Callable<ResultType> callable, @Nullable SPNSListener<ListenerType> listener) {
            super(callable);
            this.listener = listener;
        }

        @Override
        protected void done() {
            // done runs on the worker thread after the callable finishes, so the get call below
            // returns at once without blocking.
            super.done();
            if (listener != null) {
                try {
                    final ResultType result = get();
                    // Posting to the handler moves the callback off the worker thread and onto the
                    // captured looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } catch (ExecutionException | InterruptedException e) {
                    // Unwraps ExecutionException so the listener sees the exception thrown by the
                    // callable itself; an InterruptedException is passed on as it is.
                    Throwable cause = e;
                    if (e instanceof ExecutionException && e.getCause() != null) {
                        cause = e.getCause();
                    }
                    final Throwable failureCause = cause;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(failureCause);
                        }
                    });
                }
            }
        }
    }
}
