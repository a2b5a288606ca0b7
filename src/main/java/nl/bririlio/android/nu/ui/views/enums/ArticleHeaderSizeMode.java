/*
 * Turns a stored integer into a header image size mode: 0 keeps the image at its original size and
 * 1 uses a fixed size.
 */
package nl.bririlio.android.nu.ui.views.enums;

public enum ArticleHeaderSizeMode {
    OriginalSize(0),
    FixedSize(1);

    private final int mode;

    ArticleHeaderSizeMode(final int mode) {
        this.mode = mode;
    }

    /**
     * This checks each constant in turn, so any other number, such as 2 or -1, throws instead of
     * falling back to a default.
     */
    public static ArticleHeaderSizeMode fromMode(int mode) {
        for (final ArticleHeaderSizeMode headerSizeMode : values()) {
            if (headerSizeMode.mode == mode) {
                return headerSizeMode;
            }
        }

        throw new IllegalArgumentException("Invalid article header image size mode supplied.");
    }
}
