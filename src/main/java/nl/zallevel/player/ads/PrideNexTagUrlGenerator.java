package nl.zallevel.player.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import nl.zallevel.player.R;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.utils.Connectivity;
import nl.zallevel.player.view.KijkPlayerView;

/**
 * Implementation of {@link AdTagUrlGenerator} for PrideNex ads.
 */
public class PrideNexTagUrlGenerator implements AdTagUrlGenerator {
    /**
     * Unique ID for the ad requests of this generator, generated once per instance.
     */
    private String _ticketUUID = _generateUUID();

    /**
     * Our base url where the rest of the parameters are added to.
     */
    private String _adTagBaseUrl;
    /**
     * Used for {@link SharedPreferences} to store the persistent UUID.
     */
    private static final String PROPERTY_PERSISTENT_UUID = "pridenex_persistent_uuid";

    /**
     * Optional options that can be validated in the PrideNex ad decisioning system.
     */
    private PrideNexOptions _prideNexOptions;

    /**
     * The Google Advertising Id.
     */
    private String _googleAdId;

    /**
     * Instantiates a new generator.
     *
     * @param baseUrl           the base url without parameters. Is not validated.
     * @param prideNexOptions the {@link PrideNexOptions} that will be added as parameters.
     * @param googleAdId        the Google Advertising Id, may be empty.
     */
    public PrideNexTagUrlGenerator(String baseUrl, PrideNexOptions prideNexOptions, String googleAdId) {
        _adTagBaseUrl = baseUrl;
        _prideNexOptions = prideNexOptions;
        _googleAdId = googleAdId;
    }

    /**
     * Set the base url for PrideNex ads
     */
    public void setBaseUrl(String baseUrl) {
        _adTagBaseUrl = baseUrl;
    }

    /**
     * Set the PrideNex options
     */
    public void setPrideNexOptions(PrideNexOptions prideNexOptions) {
        _prideNexOptions = prideNexOptions;
    }

    /**
     * Get the {@link PrideNexOptions} for this {@code PrideNexTagUrlGenerator}
     */
    public PrideNexOptions getPrideNexOptions() {
        return _prideNexOptions;
    }

    @Override
    public String getAdTagUrl(KijkPlayerView player, int eventTypeFlag, VideoData videoData) {
        /**
         * The URL is built like so:
         * [base url]?tt=[tt]&pf=[pf]&rnd=[rnd]&rt=[rt]&tid=[tid]&pid=[pid]&dcid=[dcid]&vwt=[vwt]&vht=[vht]&vbw=[vbw]...
         */
        String adTagUrl = _adTagBaseUrl +
                //The ad type: preroll, midroll or postroll
                "?tt=" + _getAdType(eventTypeFlag) +
                //PrideNex expects the following format: and_version-without-dots
                "&pf=" + _getPlatformString() +
                "&rnd=" + _generateRandomNumberString() +
                //Always 'vast_2.0' for us
                "&rt=vast_2.0" +
                //Unique identifier for the ticket, generated once per generator
                "&tid=" + _ticketUUID +
                //Persistent player id, always the same for a single installation
                "&pid=" + _getPersistentUUID(player.getContext()) +
                //Either mobile or tablets
                "&dcid=" + _getDeviceType(player.getContext()) +
                //The width of the available video player view, used for video resolution overrides based on view size
                "&vwt=" + player.getWidth() +
                //The height of the available video player view, used for video resolution overrides based on view size
                "&vht=" + player.getHeight() +
                //The max supported video bitrate, used for video resolution overrides based on bitrate
                "&vbw=" + _getMaxBitrate(player.getContext());
        // Requires non-null options, or this throws. Tags and flags are appended only when their
        // list is non-null and non-empty.
        if (_prideNexOptions.getTags() != null && !_prideNexOptions.getTags().isEmpty()) {
            adTagUrl += "&t=" + Uri.encode(_getListAsString(_prideNexOptions.getTags()), ",");
        }
        if (_prideNexOptions.getFlags() != null && !_prideNexOptions.getFlags().isEmpty()) {
            adTagUrl += "&f=" + Uri.encode(_getListAsString(_prideNexOptions.getFlags()), ",");
        }
        // Content partner and format are appended whenever non-null, so an empty string still adds
        // "&s=" or "&cf=".
        if (_prideNexOptions.getCategoryContentPartner() != null) {
            adTagUrl += "&s=" + Uri.encode(_prideNexOptions.getCategoryContentPartner());
        }
        if (_prideNexOptions.getContentFormat() != null) {
            adTagUrl += "&cf=" + Uri.encode(_prideNexOptions.getContentFormat());
        }
        // TextUtils.isEmpty covers both null and "", so the ad id parameter is left out for
        // either.
        if(!TextUtils.isEmpty(_googleAdId)){
            adTagUrl += "&cp.adid=" + _googleAdId;
        }
        return adTagUrl;
    }

    @Override
    public void setGoogleAdId(String googleAdId) {
        _googleAdId = googleAdId;
    }

    /**
     * Wi-Fi reports 1200, and any other connection state reports 500.
     */
    private String _getMaxBitrate(Context context) {
        if (Connectivity.isConnectedWifi(context)) {
            return "1200";
        }
        return "500";
    }

    private String _getDeviceType(Context context) {
        if (context.getResources().getBoolean(R.bool.spIsTablet)) {
            return "tablets";
        }
        return "mobile";
    }

    private String _getPlatformString() {
        String platform = "and_";
        // Strips every dot from the release, e.g. "7.1.2" becomes "and_712".
        return platform + Build.VERSION.RELEASE.replace(".", "");
    }

    private String _generateUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The first call generates a UUID and stores it in private preferences. Later calls read it
     * back, so it stays stable until app data is cleared.
     */
    private String _getPersistentUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "kijk_player_preferences", Context.MODE_PRIVATE);

        String uuid;
        if (prefs.contains(PROPERTY_PERSISTENT_UUID)) {
            uuid = prefs.getString(PROPERTY_PERSISTENT_UUID, null);
        } else {
            uuid = _generateUUID();
            // apply() writes asynchronously, but the generated value is returned directly, so this
            // call does not wait for the write.
            prefs.edit().putString(PROPERTY_PERSISTENT_UUID, uuid).apply();
        }

        return uuid;
    }

    private String _generateRandomNumberString() {
        // Yields 0 to 2147483646, never negative, and a new value for every URL built.
        return String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
    }

    /**
     * Joins the items with commas, e.g. ["a","b"] gives "a,b". A null or empty list gives "". The
     * leading comma from the loop is cut off.
     */
    private String _getListAsString(List<String> list) {
        String result = "";
        if (list != null) {
            for (String param : list) {
                result += "," + param;
            }
            if (result.length() > 0) {
                result = result.substring(1);
            }
        }
        return result;
    }

    /**
     * Only 30, 31 and 32 are accepted, mapping to "p", "m" and "po". Any other value throws, so
     * callers must pass one of these.
     */
    private String _getAdType(int eventType) {
        String adType;
        switch (eventType) {
            case 30:
                adType = "p";
                break;
            case 31:
                adType = "m";
                break;
            case 32:
                adType = "po";
                break;
            default:
                throw new RuntimeException("Only the ad event types should be used with the IMA plugin!");
        }
        return adType;
    }
}
