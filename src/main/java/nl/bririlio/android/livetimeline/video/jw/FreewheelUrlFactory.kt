/*
 * Builds the ad-request URL that the JW player calls to fetch VAST 3 preroll ads from Freewheel.
 * generate fills in fallbacks for a missing asset id, duration and csid, and appends the consent
 * values. Only when ad tracking is enabled does it add the Google advertising id. It then
 * substitutes a random float into the format placeholder of the finished template.
 */
package nl.bririlio.android.livetimeline.video.jw

import java.util.Locale
import java.util.Random
import nl.bririlio.android.bannerads.tracking.GoogleAdvertisingIdProvider

private const val FLAGS = "+sltp+emcr+exvt+fbad"

private const val FW_GOOGLE_ADVERTISING_ID = "_fw_did_google_advertising_id"

private const val FW_VCID2 = "_fw_vcid2"

/**
 * Creates strings to be used to request Freewheel ads
 */

class FreewheelUrlFactory {
    companion object {
        @JvmStatic val FREEWHEEL_URL:String = "https://7b935.v.fwmrm.net/ad/g/1"
        @JvmStatic val FREEWHEEL_SITE_ID = "your_freewheel_site_id"
        @JvmStatic val FREEWHEEL_DEFAULT_DURATION:Int = 90
        @JvmStatic val NO_ASSET_STRING = "no_asset_id"
        @JvmStatic val FREEWHEEL_DEFAULT_STATIC_CSID = "your_freewheel_csid"
    }

    /**
     * For example, generate(null, 0, "", null, 1) yields caid=no_asset_id, vdur=90, the default
     * csid, an empty _fw_gdpr_consent and talpa_consent=1. With tracking disabled, the metr part
     * reads "7;;tpcl=PREROLL".
     */
    fun generate(csid: String?, duration:Int?, caid:String?, consentString: String?, consentStatus: Int): String {
        // create the http call for JW player to invoke to get the VAST ads
        val googleAdTrackingId = if (GoogleAdvertisingIdProvider.isAdTrackingEnabled()) "${FW_GOOGLE_ADVERTISING_ID}=" +
                "${GoogleAdvertisingIdProvider.getId()}&$FW_VCID2=${GoogleAdvertisingIdProvider.getId()}"
        else
            ""

        val freewheelInitializationUrl = "$FREEWHEEL_URL?prof=506166:${FREEWHEEL_SITE_ID}&nw=506166" +
                "&caid=${if (caid.isNullOrEmpty()) {NO_ASSET_STRING} else caid}" +
                "&vdur=${if (null != duration && 0 != duration) duration else FREEWHEEL_DEFAULT_DURATION}" +
                "&csid=${if (csid.isNullOrEmpty()) FREEWHEEL_DEFAULT_STATIC_CSID else csid}" +
                "&flag=${FLAGS}&resp=vast3" +
                "&crtp=vast3ap" +
                "&pvrn=%1.17f&vprn=${System.currentTimeMillis()}" +
                "&_fw_gdpr=1&_fw_gdpr_consent=${if (consentString.isNullOrEmpty()) "" else consentString}" +
                "&talpa_consent=${consentStatus}" +
                "&metr=7;$googleAdTrackingId;tpcl=PREROLL&slid=preroll&ptgt=a&tpos=0"

        // The %1.17f in pvrn is filled here. Locale.ROOT keeps the decimal separator a dot, so
        // pvrn becomes a value in [0, 1) with 17 decimals, while vprn already holds the current
        // time in milliseconds.
        return String.format(Locale.ROOT, freewheelInitializationUrl, Random().nextFloat())
    }
}
