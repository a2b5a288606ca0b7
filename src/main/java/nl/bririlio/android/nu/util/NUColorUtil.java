package nl.bririlio.android.nu.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.models.NUSectionModel;

import nl.nu.android.utility.ui.BaseColorUtil;

/**
 * Colour helpers of the app module, beside the theme attribute lookups of BaseColorUtil.
 */
public class NUColorUtil extends BaseColorUtil {

    public static int getColorFromAttr(Context context, int attr) {
        return BaseColorUtil.getColorFromAttr(context, attr);
    }

    public static int getColorResFromAttr(Context context, int attr) {
        return BaseColorUtil.getColorResFromAttr(context, attr);
    }

    /**
     * The main colour of a section theme: the given theme slug, else the slug of the section's top
     * section (or of the section itself); NU's colour for an unknown one.
     */
    public static int getSectionColor(Context context, Section section, String theme) {
        String slug = theme != null ? theme : section == null ? null
                : section.topSectionId() != null ? section.topSectionId() : section.id();
        return ContextCompat.getColor(context, NUTheme.getTheme(slug).getMainColorId(context));
    }

    /**
     * The main colour of an older section model's theme: that of its parent section's slug, else of
     * its own slug, resolved against the application's theme.
     */
    public static int getSectionColorId(NUSectionModel section) {
        Context context = NUApplication.getAppContext();
        String slug = section.getParentSlug() != null ? section.getParentSlug() : section.getSlug();
        return ContextCompat.getColor(context, NUTheme.getTheme(slug).getMainColorId(context));
    }

    /**
     * The main colour of the theme of the section with this slug, resolved against the
     * application's theme.
     */
    public static int getSectionColorId(String slug) {
        Context context = NUApplication.getAppContext();
        return ContextCompat.getColor(context, NUTheme.getTheme(slug).getMainColorId(context));
    }

    /**
     * Moves each colour channel this fraction of the way to white; alpha stays. For example a
     * factor of 0.7 turns black into a light grey.
     */
    public static int lighter(int color, float factor) {
        final int red = (int) (Color.red(color) + (255 - Color.red(color)) * factor);
        final int green = (int) (Color.green(color) + (255 - Color.green(color)) * factor);
        final int blue = (int) (Color.blue(color) + (255 - Color.blue(color)) * factor);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
