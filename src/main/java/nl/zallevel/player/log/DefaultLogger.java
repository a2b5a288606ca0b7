/*
 * Sends each Logger call to android.util.Log at the matching priority, passing the tag and message
 * through unchanged, and the throwable where one is given, so Log prints its stack trace.
 */
package nl.zallevel.player.log;

import android.util.Log;

/**
 * The logger that GlobalLogger starts with: the device log.
 */
public class DefaultLogger implements Logger {
    @Override public void d(String tag, String msg) { Log.d(tag, msg); }
    @Override public void e(String tag, String msg) { Log.e(tag, msg); }
    @Override public void e(String tag, String msg, Throwable tr) { Log.e(tag, msg, tr); }
    @Override public void i(String tag, String msg) { Log.i(tag, msg); }
    @Override public void v(String tag, String msg) { Log.v(tag, msg); }
    @Override public void w(String tag, String msg) { Log.w(tag, msg); }
    @Override public void w(String tag, String msg, Throwable tr) { Log.w(tag, msg, tr); }
}
