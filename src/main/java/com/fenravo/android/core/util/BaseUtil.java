package com.fenravo.android.core.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;

import com.fenravo.android.core.R;

import java.text.Normalizer;
import java.util.Locale;

public class BaseUtil {
    private static Locale dutchLocale;

    /**
     * Checks if the caller tries to override it's colors.
     * In most cases, the colors provided by the chosen theme should be used.
     *
     * @param context Context to get the attributes from.
     * @return boolean.
     */
    public static boolean overrideColor(final Context context) {
        // With a null attribute set, only the theme is read; a theme without overrideColors gives
        // false.
        TypedArray array = context.obtainStyledAttributes(null, new int[]
                {R.attr.overrideColors});
        try {
            return array.getBoolean(0, false);
        } finally {
            // Recycled in finally so the array is released even when reading throws.
            array.recycle();
        }
    }

    /**
     * Gets the reference to the style for a attribute of the current theme.
     *
     * @param styledAttr Attribute id.
     * @return Reference to the style resource.
     */
    public static int attrToStyle(final Context context, final int styledAttr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{styledAttr});
        try {
            // Returns 0 when the theme does not set the attribute to a resource.
            return array.getResourceId(0, 0);
        } finally {
            array.recycle();
        }
    }

    /**
     * Whether the device counts as a tablet, by the isTablet resource of its configuration.
     */
    public static boolean isTabletDevice(final Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Returns the dutch locale.
     *
     * @return Dutch locale.
     */
    public static Locale getDutchLocale() {
        // Created on first use and reused afterwards.
        if (BaseUtil.dutchLocale == null) {
            BaseUtil.dutchLocale = new Locale("nl");
        }
        return BaseUtil.dutchLocale;
    }

    /**
     * Strips HTML, removes accents and other non-ASCII characters and lowercases the text.
     * Example: cafe with acute accents has now a normal 'e'.
     *          "this IS a remark" > "this is a remark"
     *
     * @param name Text to normalize.
     * @return Normalized text.
     */
    public static String normalize(final String name) {
        // NFD splits an accented letter into base letter plus combining mark, so the ASCII filter
        // keeps the base letter. Characters with no ASCII base are dropped. Locale.ROOT keeps
        // lowercasing independent of the device language.
        return Normalizer
                .normalize(Html.fromHtml(name).toString(), Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "")
                .toLowerCase(Locale.ROOT);
    }

    // Like normalize, but also replaces runs of whitespace with a dash
    public static String normalizeWithDash(String name) {
        // Dashes are inserted after accents are stripped, so leading or trailing whitespace also
        // becomes a dash. "Café au lait" gives "cafe-au-lait".
        return Normalizer
                .normalize(Html.fromHtml(name).toString(), Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "")
                .replaceAll("\\s+", "-")
                .toLowerCase(Locale.ROOT);
    }
}
