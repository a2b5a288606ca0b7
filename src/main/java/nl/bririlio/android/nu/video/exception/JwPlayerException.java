/*
 * A checked Throwable that carries only a message, with no cause.
 */
package nl.bririlio.android.nu.video.exception;

public class JwPlayerException extends Throwable {
    public JwPlayerException(String message) {
        super(message);
    }
}
