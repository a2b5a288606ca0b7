// Stand-in for the JW Player SDK, which the registry does not serve: runs tasks on a handler.
package com.longtailvideo.jwplayer.common;

import android.os.Handler;
import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;
    public HandlerExecutor(Handler handler) { this.handler = handler; }
    @Override public void execute(Runnable task) { handler.post(task); }
}
