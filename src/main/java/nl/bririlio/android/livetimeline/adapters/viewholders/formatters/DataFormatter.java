/*
 * Static helpers that return null for a null Context. Otherwise they hand the block or server date
 * string to the header or time formatter, fetched from LegacyTimelineDependencyProvider on every
 * call, and return that formatter's result unchanged.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders.formatters;

import android.content.Context;
import android.text.SpannableString;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockBaseInterface;

public class DataFormatter {

    /**
     * Delegates block header formatting. The result is a SpannableString, so the formatter can
     * carry styling.
     */
    public static SpannableString formatSectionTitle(Context context, BlockBaseInterface block) {
        if(context == null) return null;

        return LegacyTimelineDependencyProvider.INSTANCE.getDependencies().
            getHeaderTextFormatUtilInterface().get().formatBlockHeaderText(context, block);
    }

    /**
     * Goes through the same time formatter as the two methods below. Only the formatter method
     * that is called differs.
     */
    public static String formatScoreboardWidgetTime(Context context, String date) {
        if(context == null) return null;

        return LegacyTimelineDependencyProvider.INSTANCE.getDependencies().
            getTimeFormatUtilInterface().get().formatScoreboardDate(context, date);
    }

    public static String formatDateSeperator(Context context, String date) {
        if(context == null) return null;

        return LegacyTimelineDependencyProvider.INSTANCE.getDependencies().
            getTimeFormatUtilInterface().get().formatDateSeperator(context,date);
    }

    public static String formatTweetTimestamp(Context context, String date) {
        if(context == null) return null;

        return LegacyTimelineDependencyProvider.INSTANCE.getDependencies().
            getTimeFormatUtilInterface().get().formatTwitterTimestamp(context,date);
    }
}
