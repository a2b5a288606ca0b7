/*
 * Wraps one packed ARGB color int, built directly or parsed from a color string, and turns it back
 * into a hex code.
 */
package fi.fenravo.kit.sanomakit_fue.model;

import android.graphics.Color;
import android.util.Log;

public class ColorCode {

    private final int color;

    public ColorCode(int color) {
        this.color = color;
    }

    /**
     * An unparseable string leaves the color at 0, which is fully transparent, and only logs a
     * warning instead of throwing.
     */
    public ColorCode(String code) {
        int tempColor = 0;
        try {
            tempColor = Color.parseColor(code);
        } catch (IllegalArgumentException e) {
            Log.w("JSON", "Failed to parse color, using transparent instead: " + code, e);
        }
        this.color = tempColor;
    }

    public int toInt() {
        return color;
    }

    @Override
    public String toString() {
        // Opaque colors drop the alpha byte, so 0xFFFF0000 prints as #FF0000, while 0x80FF0000
        // keeps all eight digits as #80FF0000.
        if (Color.alpha(color) == 255) {
            // Alpha full, so return color code like #FF0000
            return String.format("#%06X", (0xFFFFFF & color));
        } else {
            // Alpha not full, so return color code like #AAFF0000
            return String.format("#%08X", color);
        }

    }
}
