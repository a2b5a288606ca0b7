/*
 * Runs DPNS background work on at most one low-priority daemon thread, queuing tasks in an
 * unbounded FIFO queue and letting the thread end after 30 idle seconds. Each Callable is wrapped
 * in a FutureTask whose completion posts the result, or the unwrapped error, to the listener on
 * the main looper. executeTaskConditionallyAfterConfigUpdate chains work: it first queues a
 * DPNSConfigurationTask, and when that task succeeds or fails its listener checks the optional
 * condition on the main thread and then queues the real task.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class DPNSExecutor extends ThreadPoolExecutor {

    private static final String THREAD_NAME = "DPNS background thread";
    private static final int THREAD_PRIORITY = Thread.MIN_PRIORITY;
    private static final boolean THREAD_IS_DAEMON = true;

    /**
     * With a core size of 0, ThreadPoolExecutor still starts one worker when the queue accepts a
     * task and no worker is running, and a maximum of 1 keeps tasks running strictly one at a
     * time.
     */
    private static final int CORE_POOL_SIZE = 0, MAXIMUM_POOL_SIZE = 1;
    private static final TimeUnit UNIT = TimeUnit.SECONDS;
    private static final long KEEP_ALIVE_TIME = 30L;

    private static DPNSExecutor instance;

    /**
     * Synchronized lazy creation means concurrent first calls share a single instance and queue.
     */
    static synchronized DPNSExecutor getInstance() {
        if (instance == null) {
            instance = new DPNSExecutor();
        }

        return instance;
    }

    private DPNSExecutor() {
        super(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME, UNIT, new LinkedBlockingQueue<>(), new DPNSExecutorThreadFactory());
    }

    <ResultType extends ListenerType, ListenerType> void submit(final Callable<ResultType> task, final DPNSListener<ListenerType> listener) {
        // This two-argument method overloads the inherited submit rather than overriding it;
        // results are reported only through the wrapper's done().
        this.execute(new DPNSExecutorFutureTask<>(task, listener));
    }

    <ResultType extends ListenerType, ListenerType> void executeTask(final DPNSBackgroundTask<ResultType> task, final DPNSListener<ListenerType> listener) {
        submit(task, listener);
    }

    /**
     *
     * @param context the application context
     * @param preferences DPNS preferences
     * @param taskToCallAfterConfigUpdate task that gets called after configuration
     * @param conditionToCallTask if null, calls task unconditionally
     * @param listener listener that receives the result of the task, or the error of the condition
     */
    <ResultType extends ListenerType, ListenerType> void executeTaskConditionallyAfterConfigUpdate(Context context, DPNSGlobalPreferences preferences, Callable<ResultType> taskToCallAfterConfigUpdate, Callable<Boolean> conditionToCallTask, DPNSListener<ListenerType> listener) {
        //Update DPNS configuration, this uses a task that if it fails, won't prevent other operations
        executeTask(
                new DPNSConfigurationTask(context, preferences),
                new DPNSConditionalTaskListener<>(taskToCallAfterConfigUpdate, conditionToCallTask, listener));
    }

    /**
     * Custom ThreadFactory
     */
    private static class DPNSExecutorThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(THREAD_NAME);
            // Daemon threads do not keep the process's JVM alive.
            thread.setDaemon(THREAD_IS_DAEMON);
            thread.setPriority(THREAD_PRIORITY);
            return thread;
        }

    }

    /**
     * Bridges a finished Callable to a DPNSListener, moving the callback onto the main thread.
     */
    private class DPNSExecutorFutureTask<ResultType extends ListenerType, ListenerType> extends FutureTask<ResultType> {

        final DPNSListener<ListenerType> listener;

        DPNSExecutorFutureTask(Callable<ResultType> task, DPNSListener<ListenerType> listener) {
            super(task);
            this.listener = listener;
        }

        @Override
        protected void done() {
            super.done();

            if (listener != null) {
                // done() runs on the thread that completed the task, so callbacks are posted to
                // the main looper.
                final Handler handler = new Handler(Looper.getMainLooper());

                try {
                    // get() returns at once here because done() runs only after the task has
                    // completed.
                    final ResultType result = get();
                    handler.post(() -> listener.onSuccess(result));
                } catch (ExecutionException | InterruptedException e) {
                    Throwable throwable = e;

                    // Unwraps ExecutionException so the listener sees what the Callable threw, for
                    // example the DPNSException rethrown by ping. An interruption is passed on
                    // unchanged.
                    if (e instanceof ExecutionException && e.getCause() != null) {
                        throwable = e.getCause();
                    }

                    final Throwable finalThrowable = throwable;

                    handler.post(() -> listener.onFailure(finalThrowable));
                }

            }
        }
    }

    /**
     * Listens to the configuration task and then decides whether to queue the dependent task. Its
     * callbacks arrive on the main thread.
     */
    private class DPNSConditionalTaskListener<ResultType extends ListenerType, ListenerType> extends DPNSTaskListener {

        private final Callable<ResultType> task;
        private final Callable<Boolean> condition;
        private DPNSListener<ListenerType> listener;

        DPNSConditionalTaskListener(Callable<ResultType> task, Callable<Boolean> condition, DPNSListener<ListenerType> listener) {
            this.task = task;
            this.condition = condition;
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "DPNS configuration updated.");
            }

            // Runs on both success and failure, so a failed configuration update never blocks the
            // dependent task.
            executeTaskConditionally();
        }

        @Override
        public void onFailure(Throwable error) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to update DPNS configuration", error);
            }

            executeTaskConditionally();
        }

        private void executeTaskConditionally()
        {
            // Stays true when no condition was given, so the task runs unconditionally.
            boolean callTask = true;

            if (condition != null) {
                try {
                    Boolean b = condition.call();

                    //Only true will call the task
                    callTask = b != null && b;
                } catch (Exception e) {
                    //Report error and don't call task
                    callTask = false;
                    // Condition errors go straight to the listener on the current thread, and the
                    // task is not queued. If the condition returns false or null, neither the task
                    // nor the listener runs.
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            }

            if (callTask) {
                // Queued behind any work already waiting, so it runs after the configuration
                // update has finished.
                submit(task, listener);
            }
        }
    }
}
