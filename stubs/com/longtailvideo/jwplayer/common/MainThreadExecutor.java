// Stand-in for the JW Player SDK, which the registry does not serve: runs tasks on the main thread.
package com.longtailvideo.jwplayer.common;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private final Executor executor;
    public MainThreadExecutor(HandlerExecutor executor) { this.executor = executor; }
    @Override public void execute(Runnable task) { executor.execute(task); }
}
