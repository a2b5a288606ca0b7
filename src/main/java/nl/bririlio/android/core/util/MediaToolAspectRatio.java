package nl.bririlio.android.core.util;

import java.util.Locale;

import nl.bririlio.android.core.R;

/**
 * The MediaTool image shapes: each names its aspect ratio (height over width, a fraction resource)
 * and the widths the MediaTool serves it in ("wd640", "std320", "sqr512" ...).
 */
public enum MediaToolAspectRatio {
    STD("std", R.fraction.media_tool_aspect_ratio_std, 160, 320, 640, 1024),
    WD("wd", R.fraction.media_tool_aspect_ratio_wd, 320, 640, 854, 1280),
    SQR("sqr", R.fraction.media_tool_aspect_ratio_sqr, 64, 512);

    private final String prefix;
    private final int aspectRatio;
    private final int[] widths;

    MediaToolAspectRatio(String prefix, int aspectRatio, int... widths) {
        this.prefix = prefix;
        this.aspectRatio = aspectRatio;
        this.widths = widths;
    }

    /**
     * The shape that a format names ("wd", "std", "sqr", with or without a width); STD otherwise.
     */
    public static MediaToolAspectRatio parseString(String format) {
        String lower = format == null ? "" : format.toLowerCase(Locale.ROOT);
        for (MediaToolAspectRatio ratio : values()) {
            if (lower.startsWith(ratio.prefix)) {
                return ratio;
            }
        }
        return STD;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    /**
     * The smallest format at least as wide as the view; the widest one for a wider view.
     */
    public String getMediaToolFormat(int viewWidth) {
        for (int width : widths) {
            if (width >= viewWidth) {
                return prefix + width;
            }
        }
        return prefix + widths[widths.length - 1];
    }
}
