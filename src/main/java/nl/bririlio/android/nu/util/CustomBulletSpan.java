package nl.bririlio.android.nu.util;

import android.text.style.BulletSpan;

/**
 * A list bullet with a given gap, colour and radius (HTMLTagHandler's unordered list items).
 */
public class CustomBulletSpan extends BulletSpan {

    public CustomBulletSpan(int gapWidth) {
        super(gapWidth);
    }

    public CustomBulletSpan(int gapWidth, int color, int bulletRadius) {
        super(gapWidth, color, bulletRadius);
    }
}
