package nl.zallevel.player.log;

/**
 * Where the player's log lines go; LoggerLeveler filters them by LogLevel first.
 */
public interface Logger {
    enum LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR, NONE }

    void d(String tag, String msg);
    void e(String tag, String msg);
    void e(String tag, String msg, Throwable tr);
    void i(String tag, String msg);
    void v(String tag, String msg);
    void w(String tag, String msg);
    void w(String tag, String msg, Throwable tr);
}
