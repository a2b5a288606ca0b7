package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

public class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns null when Play Services is disabled or invalid, when AdvertisingIdClient cannot be
     * loaded, or when the lookup throws. Other availability results still go on to the lookup.
     */
    public static AdvertisingIdClient.Info getAdvertisingInfo(final Context context) {
        try {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(context);
            if (result == ConnectionResult.SERVICE_DISABLED
                    || result == ConnectionResult.SERVICE_INVALID) {
                return null;
            }
            // Loading the class by name turns its absence into ClassNotFoundException, which the
            // catch below turns into a null result.
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            // This must not run on the main thread. An exception from doing so is caught below and
            // yields null.
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null) {
                return adInfo;
            }
        } catch (Exception e) {
            // AdvertisingId is unavailable; callers get null
            Timber.d("Failed to get AdvertisingId. %s", e);
        }
        return null;
    }

    /**
     * Get Google Advertising Id.
     * If limitAdTrackingEnabled is true or fetched advertisingId is null, then
     * return null else return the advertisingId
     * If Google Play Services isn't available in device then return null.
     *
     * @return The GoogleAdvertising Id
     */
    public static String getAdvertisingId(final Context context) {
        AdvertisingIdClient.Info adInfo = getAdvertisingInfo(context);
        if (adInfo != null) {
            // A user who limits ad tracking gets null even when an id is present.
            if (adInfo.isLimitAdTrackingEnabled()) {
                return null;
            }
            if (adInfo.getId() != null) {
                return adInfo.getId();
            }
        }
        return null;
    }

    public static String getAnalyticsUserAgent(final Context context, final String applicationName) {
        // Stays empty if the package lookup fails, so callers can receive "" but never null.
        String userAgent = "";
        String version = "2.8.14";

        try {
            // Shape: "FenravoKit 2.8.14 Android <release> <manufacturer> <model> (<applicationName>
            // <versionName>)".
            userAgent = "FenravoKit " + version + " Android " + Build.VERSION.RELEASE +
                    " " + Build.MANUFACTURER + " " + Build.MODEL + " (" + applicationName + " " +
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + ")";
        } catch (PackageManager.NameNotFoundException e) {
            Timber.d("Failed to get package info when generating UserAgent " + e);
        }

        return userAgent;
    }
	
	public static void setLastDispatchDate(final long lastDispatchT, final Context context) {
		SharedPreferences prefs = context.getSharedPreferences("FenravoKitPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Stored as "lastdispatch" in the "FenravoKitPref" file. apply() updates memory at once and
		// writes to disk asynchronously.
		editor.putLong("lastdispatch", lastDispatchT);
		editor.apply();
	}

	/**
	 * True when coarse or fine location is granted (the FUE kit's check).
	 */
	public static boolean isLocationAccessGranted(final Context context) {
		return fi.fenravo.kit.sanomakit_fue.utils.AppUtils.isLocationAccessGranted(context);
	}

	/**
	 * The application's label, as the launcher shows it.
	 */
	public static String getApplicationName(final Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/**
	 * The application's version name, or null when the package can't be read.
	 */
	public static String getApplicationVersion(final Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
