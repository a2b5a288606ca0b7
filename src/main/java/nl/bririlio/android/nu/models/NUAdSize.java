/*
 * Turns an ad type constant into a fixed base width and height, and scales them by the screen
 * density read once when the object is built. The constructor runs determineSize, so the
 * dimensions never change after creation. The getters without arguments return density-scaled
 * values.
 */
package nl.bririlio.android.nu.models;

import nl.bririlio.android.nu.NUApplication;

public class NUAdSize {

    public static final int TYPE_ONE_HALF = 10;
    public static final int TYPE_ONE_THIRD = 11;
    public static final int TYPE_ONE_SIXTH = 12;
    public static final int TYPE_DOUBLE = 13;
    public static final int TYPE_SINGLE = 14;
    public static final int TYPE_MEDIUM_RECT = 15;
    public static final int TYPE_TABLET_CONTENT = 20;
    public static final int TYPE_TABLET_DETAIL = 22;
    public static final int TYPE_LEADERBOARD = 23;
    public static final int TYPE_BILLBOARD = 24;

    private int width;
    private int height;
    private final int type;

    /**
     * Read from the application context during construction, so that context must already be
     * available when an NUAdSize is created.
     */
    private final float density = NUApplication.getAppContext().getResources().getDisplayMetrics().density;

    public NUAdSize(int type) {
        this.type = type;
        determineSize();
    }

    private void determineSize() {
        switch (this.type) {
            case TYPE_ONE_HALF:
                this.height = 240;
                this.width = 320;
                break;
            case TYPE_ONE_THIRD:
                this.height = 108;
                this.width = 320;
                break;
            case TYPE_ONE_SIXTH:
                this.height = 54;
                this.width = 320;
                break;
            case TYPE_DOUBLE:
                this.height = 100;
                this.width = 320;
                break;
            case TYPE_SINGLE:
                this.height = 50;
                this.width = 320;
                break;
            case TYPE_MEDIUM_RECT:
                this.height = 250;
                this.width = 320;
                break;
            case TYPE_TABLET_CONTENT:
                this.height = 290;
                this.width = 520;
                break;
            case TYPE_TABLET_DETAIL:
                this.height = 250;
                this.width = 300;
                break;
            case TYPE_LEADERBOARD:
                this.height = 90;
                this.width = 728;
                break;
            case TYPE_BILLBOARD:
                this.height = 270;
                this.width = 970;
                break;
            // Any unknown type code gets the same 320 by 54 size as TYPE_ONE_SIXTH.
            default:
                this.height = 54;
                this.width = 320;
                break;
        }
    }

    /**
     * With inDp true, the base height is multiplied by density and rounded up; for example,
     * TYPE_SINGLE at density 2.0 gives ceil(50 * 2.0) = 100.
     */
    public int getHeight(boolean inDp) {
        int height = this.height;
        if (inDp) {
            height = (int)Math.ceil(this.height * this.density);
            // A scaled result of exactly 333 is recomputed as the base height times 1.5, rounded
            // up, whatever the actual density is.
            if (height == 333) {
                height = (int)Math.ceil(this.height * 1.5);
            }
        }
        return height;
    }

    /**
     * Defaults to the density-scaled height.
     */
    public int getHeight() {
        return getHeight(true);
    }

    public int getWidth(boolean inDp) {
        int width = this.width;
        if (inDp) {
            width = (int)Math.ceil(this.width * this.density);
            // Same special case as for height, for a width of exactly 400: a base of 320 at
            // density 1.25 gives ceil(400.0) = 400, which becomes ceil(320 * 1.5) = 480.
            if (width == 400) {
                width = (int)Math.ceil(this.width * 1.5);
            }
        }
        return width;
    }

    /**
     * Defaults to the density-scaled width.
     */
    public int getWidth() {
        return getWidth(true);
    }
}
