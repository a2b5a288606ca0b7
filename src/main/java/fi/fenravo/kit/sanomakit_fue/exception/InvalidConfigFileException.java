/*
 * Checked exception for an unusable config file, so callers must catch or declare it; each
 * constructor hands its message and cause straight to Exception.
 */
package fi.fenravo.kit.sanomakit_fue.exception;

public class InvalidConfigFileException extends Exception {
    public InvalidConfigFileException() {
    }

    public InvalidConfigFileException(String detailMessage) {
        super(detailMessage);
    }

    public InvalidConfigFileException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public InvalidConfigFileException(Throwable throwable) {
        super(throwable);
    }
}
