/*
 * Gathers the string keys of content display styles as constants; the dotted key joins with an
 * underscore, unlike posted-since and most-discussed.
 */
package nl.bririlio.android.nu.section;

public class ContentStyleWrapper {
    public static final String STYLE_NORMAL = "normal";
    public static final String STYLE_LARGE = "large";
    public static final String STYLE_POSTED_SINCE = "posted-since";
    public static final String STYLE_MOST_DISCUSSED = "most-discussed";

    public static final String STYLE_DOTTED_SINCE = "dotted_posted-since";
}
