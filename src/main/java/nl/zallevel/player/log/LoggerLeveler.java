/*
 * Wraps a logger and forwards each call only when the current level allows that kind of message.
 * The level starts at VERBOSE, so everything passes until it is changed. Each method checks the
 * level afresh on every call, so changing it takes effect at once.
 */
package nl.zallevel.player.log;

public class LoggerLeveler {

    private Logger _innerLogger;

    private Logger.LogLevel _logLevel;

    public LoggerLeveler(Logger logger) {
        setLogger(logger);
        _logLevel = Logger.LogLevel.VERBOSE;
    }

    public void setLogLevel(Logger.LogLevel logLevel) {
        this._logLevel = logLevel;
    }

    public Logger.LogLevel getLogLevel() {
        return _logLevel;
    }

    public void setLogger(Logger logger) {
        this._innerLogger = logger;
    }

    public Logger getLogger() {
        return _innerLogger;
    }

    public void d(String tag, String msg) {
        // Debug output passes only at VERBOSE or DEBUG.
        if(_logLevel == Logger.LogLevel.VERBOSE || _logLevel == Logger.LogLevel.DEBUG) {
            _innerLogger.d(tag, msg);
        }
    }

    public void e(String tag, String msg) {
        // Errors pass at every level except NONE.
        if(_logLevel != Logger.LogLevel.NONE) {
            _innerLogger.e(tag, msg);
        }
    }

    public void e(String tag, String msg, Throwable tr) {
        if(_logLevel != Logger.LogLevel.NONE) {
            _innerLogger.e(tag, msg, tr);
        }
    }

    public void i(String tag, String msg) {
        // Info passes at any level other than NONE, ERROR and WARNING.
        if(_logLevel != Logger.LogLevel.NONE && _logLevel != Logger.LogLevel.ERROR && _logLevel != Logger.LogLevel.WARNING) {
            _innerLogger.i(tag, msg);
        }
    }

    public void v(String tag, String msg) {
        // Verbose output needs exactly VERBOSE.
        if(_logLevel == Logger.LogLevel.VERBOSE) {
            _innerLogger.v(tag, msg);
        }
    }

    public void w(String tag, String msg) {
        // Warnings are dropped only at NONE or ERROR.
        if(_logLevel != Logger.LogLevel.NONE && _logLevel != Logger.LogLevel.ERROR) {
            _innerLogger.w(tag, msg);
        }
    }

    public void w(String tag, String msg, Throwable tr) {
        if(_logLevel != Logger.LogLevel.NONE && _logLevel != Logger.LogLevel.ERROR) {
            _innerLogger.w(tag, msg, tr);
        }
    }
}
