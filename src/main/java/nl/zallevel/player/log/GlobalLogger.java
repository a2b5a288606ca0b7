/*
 * Holds one process-wide leveled logger, built in the static block around a default logger.
 * Replacing the inner logger keeps the current log level, since only the wrapped target changes.
 */
package nl.zallevel.player.log;

public class GlobalLogger {

    private static LoggerLeveler _logger;

    static {
        Logger innerLogger = new DefaultLogger();
        _logger = new LoggerLeveler(innerLogger);
    }

    public static Logger getInnerLogger() {
        return _logger.getLogger();
    }

    public static void setInnerLogger(Logger logger) {
        _logger.setLogger(logger);
    }

    public static LoggerLeveler get() {
        return _logger;
    }
}
