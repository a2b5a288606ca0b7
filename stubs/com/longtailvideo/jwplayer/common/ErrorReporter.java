// Stand-in for the JW Player SDK, which the registry does not serve: reports errors on the main thread.
package com.longtailvideo.jwplayer.common;

public class ErrorReporter {
    public final MainThreadExecutor executor;
    public ErrorReporter(MainThreadExecutor executor) { this.executor = executor; }
}
