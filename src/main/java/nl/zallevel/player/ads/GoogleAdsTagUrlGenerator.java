/*
 * Builds an ad request URL by appending query parameters to a fixed base. In order, it adds the
 * referrer and language when they are set, then the player size, the ad unit and a time-based
 * correlator. The advertising id follows when it is present, then any extra parameters from the
 * options. Every value is concatenated exactly as it is stored.
 */
package nl.zallevel.player.ads;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Map;

import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.view.KijkPlayerView;

public class GoogleAdsTagUrlGenerator implements AdTagUrlGenerator {

    private static final String PUBADS_URL = "http://pubads.g.doubleclick.net/gampad/ads?env=vp" +
            "&gdfp_req=1" +
            "&impl=s" +
            "&unviewed_position_start=1" +
            "&output=xml_vast2";

    private GoogleAdsOptions _googleAdsOptions;

    private String _googleAdId;

    /**
     * @param googleAdsOptions options for creating ad
     * @param googleId         GoogleId
     */
    public GoogleAdsTagUrlGenerator(GoogleAdsOptions googleAdsOptions, String googleId) {
        _googleAdsOptions = googleAdsOptions;
        _googleAdId = googleId;
    }

    @Override
    public String getAdTagUrl(KijkPlayerView player, int eventType, VideoData videoData) {

        String adTagUrl = PUBADS_URL;

        if (_googleAdsOptions.getReferrerUrl() != null) {
            adTagUrl += "&url=" + _googleAdsOptions.getReferrerUrl();
        }

        if (_googleAdsOptions.getLanguage() != null) {
            adTagUrl += "&hl=" + _googleAdsOptions.getLanguage();
        }

        //example: &sz=325x60|320x50|320x480|768x1024
        adTagUrl += "&sz=" + player.getWidth() + "x" + player.getHeight() + "|640x360";
        // Unlike referrer and language, the ad unit has no null check, so a null unit is written
        // as the text null.
        adTagUrl += "&iu=" + _googleAdsOptions.getAdUnit();
        // The correlator is the current time in epoch milliseconds, so requests made in different
        // milliseconds get different values.
        adTagUrl += "&correlator=" + Calendar.getInstance().getTime().getTime();

        // The advertising id is left out while it is null or empty.
        if (!TextUtils.isEmpty(_googleAdId)) {
            adTagUrl += "&rdid=" + _googleAdId + "&idtype=adid";
        }

        if (_googleAdsOptions.hasAdditionalParameters()) {
            // Extra parameters come last, in HashMap iteration order, which is not specified.
            for (Map.Entry<String, String> entry : _googleAdsOptions.getAdditionalParameters().entrySet()) {
                adTagUrl += "&" + entry.getKey() + "=" + entry.getValue();
            }
        }

        return adTagUrl;
    }

    @Override
    public void setGoogleAdId(String googleAdId) {
        this._googleAdId = googleAdId;
    }
}
