package nl.bririlio.android.nu.util;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.fenravo.android.core.util.BaseUtil;

import nl.bririlio.android.core.enums.ScrolledState;

public class NUUtil {
    @SuppressWarnings("WeakerAccess")
    public static final String PREFERENCES_NAME = "nu:settings";

    private static String appVersion = null;

    /**
     * Real metrics include the system bars. Taking the minimum gives the short side whatever the
     * orientation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getSmallestRealWidth(final Display display) {
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);

        int smallestHorizontal = dm.widthPixels;
        int smallestVertical = dm.heightPixels;

        return Math.min(smallestHorizontal, smallestVertical);
    }

    /**
     * The short side of the screen in dp, whatever the orientation.
     */
    public static int getSmallestScreenWidthDp(final Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    /**
     * Hands the video at this uri to an app that plays it. The context need not be an activity.
     */
    public static void playVideoFromUrl(@NonNull final Context context, @NonNull final Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True when the installed version name is lower than this version, compared number by number,
     * so "1.10" is newer than "1.9"; a missing or non-numeric part counts as 0. A null version, or
     * an installed version that can't be read, gives false.
     */
    public static boolean isAppOlder(@NonNull final Context context, @Nullable final String version) {
        final String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (installed == null || version == null) {
            return false;
        }
        final String[] installedParts = installed.split("\\.");
        final String[] versionParts = version.split("\\.");
        for (int i = 0; i < Math.max(installedParts.length, versionParts.length); i++) {
            final int installedPart = versionPart(installedParts, i);
            final int versionPart = versionPart(versionParts, i);
            if (installedPart != versionPart) {
                return installedPart < versionPart;
            }
        }
        return false;
    }

    private static int versionPart(final String[] parts, final int index) {
        try {
            return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A null context counts as connected, while a missing connectivity service counts as offline.
     */
    public static boolean isNetworkAvailable(@Nullable final Context context) {
        if (context != null) {
            final Object obj = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (obj instanceof ConnectivityManager) {
                final NetworkInfo info = ((ConnectivityManager) obj).getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
            return false;
        }

        return true;
    }

    /**
     * The static cache is shared without synchronisation. The "onbekend" fallback is cached too,
     * but a null package manager or name leaves the cache null, so null is returned and retried
     * later. A result looks like "1.2.3 (45)".
     */
    public static String getAppVersion(@NonNull final Context context) {
        if (appVersion != null) {
            return appVersion;
        }

        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();

        if (packageManager != null && packageName != null) {
            try {
                appVersion =
                        String.format(Locale.ROOT, "%s (%d)",
                                packageManager.getPackageInfo(packageName, 0).versionName,
                                packageManager.getPackageInfo(packageName, 0).versionCode);
            } catch (PackageManager.NameNotFoundException ignored) {
                appVersion = "onbekend";
            }
        }

        return appVersion;
    }

    /**
     * Returns the value, or an empty string for null.
     */
    public static String getEmptyStringWhenNull(@Nullable final String value) {
        return value == null ? "" : value;
    }

    /**
     * The date that the key holds in the older API's form, or null when it is missing, null or
     * not such a date.
     */
    public static Date parseJsonDate(final JSONObject jsonObject, final String key) {
        return parseJsonDate(jsonObject, key, null);
    }

    public static Date parseJsonDate(final JSONObject jsonObject, final String key, final Date defaultDate) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return defaultDate;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return defaultDate;
        }
    }

    public static boolean isTabletDevice(final Context context) {
        return BaseUtil.isTabletDevice(context);
    }

    /**
     * The diagonal of the screen in inches, from its size in pixels and its density.
     */
    public static double screenSizeInches(@NonNull final Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
    }

    /**
     * The height of the system status bar, or 0 when the platform names none.
     */
    public static int getStatusBarHeight(@NonNull final Context context) {
        final int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when an installed activity can handle the intent.
     */
    public static boolean intentAvailable(@NonNull final Context context, @NonNull final Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * The std media format closest to the display width.
     */
    public static String getClosestMediaFormatStd(@NonNull final Context context) {
        return NUImageUtil.getClosestMediaFormatStd(context, NUImageUtil.NUImageSize.EXTRA_LARGE);
    }

    /**
     * The display width times the factor (the share of the width that a view takes).
     */
    public static int getActualWidth(@NonNull final Context context, final float factor) {
        return (int) (NUImageUtil.getActualWidth(context) * factor);
    }

    /**
     * The std media format closest to the given width.
     */
    public static String getClosestMediaFormatStd(final int width) {
        return NUImageUtil.getClosestMediaFormatStd(width);
    }

    /**
     * The drawable "ic_nu_&lt;name&gt;" of a section, or 0 when the app has none.
     */
    public static int getIconForSectionName(@NonNull final Context context, @NonNull final String name) {
        return context.getResources().getIdentifier("ic_nu_" + name, "drawable", context.getPackageName());
    }

    /**
     * Asks each of the app's home screen widgets to update its instances, e.g. after an article was
     * read.
     */
    public static void issueWidgetUpdate(@NonNull final Context context) {
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        for (final AppWidgetProviderInfo info : widgetManager.getInstalledProviders()) {
            if (context.getPackageName().equals(info.provider.getPackageName())) {
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetManager.getAppWidgetIds(info.provider)));
            }
        }
    }

    /**
     * Down once the list's top image (the view with the given id in its first row) has scrolled
     * up under the action bar, or the first row is off screen; up otherwise.
     */
    public static ScrolledState calculateScrolledState(@NonNull final Context context, @Nullable final RecyclerView recyclerView, final int imageViewId) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return ScrolledState.SCROLLED_UP;
        }
        final View firstRow = recyclerView.getChildAt(0);
        if (recyclerView.getChildAdapterPosition(firstRow) > 0) {
            return ScrolledState.SCROLLED_DOWN;
        }
        final View image = firstRow.findViewById(imageViewId);
        final int bottom = firstRow.getTop() + (image != null ? image.getBottom() : firstRow.getHeight());
        final TypedValue actionBarSize = new TypedValue();
        final int actionBarHeight = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBarSize, true)
                ? TypedValue.complexToDimensionPixelSize(actionBarSize.data, context.getResources().getDisplayMetrics()) : 0;
        return bottom <= actionBarHeight ? ScrolledState.SCROLLED_DOWN : ScrolledState.SCROLLED_UP;
    }
}
