package nl.bririlio.android.nu.analytics.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.text.Normalizer;
import java.util.Locale;

import nl.bririlio.android.core.block.api2.model.block.content.RenderableItem;
import nl.bririlio.android.nu.analytics.skit.models.ActionRef;
import nl.bririlio.android.nu.analytics.skit.views.ArticleView;
import nl.bririlio.android.nu.analytics.skit.views.ContentView;
import nl.bririlio.android.nu.analytics.skit.views.OtherContentView;
import nl.bririlio.android.nu.analytics.skit.views.SectionView;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;

public class AnalyticsUtil {

    private static final String UNDERSCORE = "_";


    /**
     * Whitespace becomes an underscore: "Foo Bar" gives "foo_bar".
     */
    public static String normalize(String str) {
        return normalize(str, UNDERSCORE);
    }
    /**
     * Normalizes the label, using a dash as delimiter for whitespace
     */
    public static String normalizeLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return "";
        }

        return normalize(label.trim(), "-");
    }

    /**
     * Normalizes all special characters in a string, returns the result as lowercase
     *
     * @param raw       The text string to normalize
     * @param delimiter The delimiter for the text. Note: ANY special character should be in here
     *                  otherwise it will be stripped out from the result!
     * @return Returns a normalized string without any special chars
     */
    private static String normalize(String raw, String delimiter) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }

        // Order matters here. NFD splits "é" into "e" plus a combining mark so the mark can be
        // dropped. Whitespace becomes the delimiter before the last filter, which would otherwise
        // remove it and merge words. Characters with no ASCII base, such as "ß", are removed
        // entirely. Locale.ROOT keeps lowercasing independent of the device locale.
        return Normalizer.normalize(raw.trim().toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\s+", delimiter)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").replaceAll("[^-a-zA-Z0-9_]", "");
    }

    /**
     * Joins the passed in objects with {@link AnalyticsUtil#UNDERSCORE} as delimiter
     */
    public static String append(Object... elements) {
        // Nothing is escaped, so an element that already contains "_" cannot be split back out.
        return appendWithCustom(UNDERSCORE, elements);
    }

    /**
     * Joins the passed in objects with {@link AnalyticsUtil#UNDERSCORE} as delimiter and normalizes the resulting label.
     */
    public static String appendLabelWithNormalization(Object... elements) {
        // Underscores from the join survive normalization: ("Top", "Nieuws 1") gives
        // "top_nieuws-1".
        return normalizeLabel(append(elements));
    }

    /**
     * Joins the passed in objects with a specific delimiter
     *
     * @param delimiter The specified delimiter which the elements will be glued together.
     * @param elements  The elements to glue together.
     * @return The elements glued using the delimiter.
     */
    public static String appendWithCustom(String delimiter, Object... elements) {
        return TextUtils.join(delimiter, elements);
    }

    /**
     * Joins the passed in objects with a / as delimiter
     */
    public static String appendPath(Object... elements) {
        return TextUtils.join("/", elements);
    }

    /**
     * Checks if the slug refers to the frontpage
     *
     * @param slug The slug to check
     * @return True if it is the slug of the frontpage
     */
    public static boolean isFrontPage(String slug) {
        return NUTheme.FRONTPAGE.getSlug().equals(slug);
    }

    public static String handleBoolean(String value, boolean isTrue) {
        // ("push", true) gives "push-yes".
        return String.format(Locale.ROOT, "%s-%s", value, isTrue ? "yes" : "no");
    }

    public static long getDurationInSeconds(double duration) {
        // Rounds down, not to nearest: 12.9 gives 12, -1.5 gives -2, and NaN gives 0.
        return (long) Math.floor(duration);
    }

    public static SectionView createSectionView(String label, boolean isMostPopular) {
        return new SectionView(null, ActionRef.getInstance(ActionRef.StandardActionRef.Notif), null, isMostPopular, 0, ContentView.ViewEventType.Appear, label);
    }

    public static OtherContentView createOtherView(String id) {
        return new OtherContentView(null, null, ActionRef.getInstance(ActionRef.StandardActionRef.Notif), null, 0, ContentView.ViewEventType.Appear, id);
    }

    public static ArticleView createArticleView(RenderableItem item, String id) {
        return new ArticleView(item.trackingId(), item.modelId(), null, ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage), 0, ContentView.ViewEventType.Appear, id);
    }

    public static String getStyle() {
        return "small";
    }

    public static String getOrientationString(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        // Any value other than portrait, including an undefined orientation, reports "landscape".
        return orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape";
    }

    public static String getPushPermissionState(Context context) {
        boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        return notificationsEnabled ? "on" : "off";
    }

    public static String getOnlineState(Context context) {
        return NUUtil.isNetworkAvailable(context) ? "online" : "offline";
    }

}
