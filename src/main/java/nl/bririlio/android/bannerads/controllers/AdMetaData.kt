/*
 * Holds the targeting data for one ad placement and turns it into a list of key-value custom
 * keywords for the ad request. Config entries come first, split by AdMetaDataHelper. Then come
 * fixed flags, the app version, the spot id and topics. The user segments, advertising id and
 * obstruction flag are added last, each only under its own condition.
 */
package nl.bririlio.android.bannerads.controllers

import android.content.Context
import android.util.Pair
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.bririlio.android.bannerads.tracking.VmSpot

data class AdMetaData @JvmOverloads constructor(
    val placementSlug: String,
    val config: HashMap<String, String>,
    val sentiment: String,
    val topicIds: List<String>,
    val vmSpot: VmSpot,
    val userSegments: List<String>,
    val nativeRendererId: Int? = null,
    val adObstructed: Boolean? = null
) {
    fun generateCustomKeywordList(
        context: Context,
        consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
    ): ArrayList<Pair<String, String?>> {
        val pairList = java.util.ArrayList<Pair<String, String?>>()

        // Pairs whose key or value is null are dropped, and a keywords value such as "a, b"
        // arrives here as two separate pairs.
        val keywords = AdMetaDataHelper.collectKeywords(this.config)
        keywords.forEach {
            val first = it.first
            val second = it.second
            if (first != null && second != null) {
                pairList += Pair(first, second)
            }
        }

        // The adops target pair is added only when the environment is set to use test banners.
        if (EnvironmentController(context).appNexus.useTestBanners) {
            pairList.add(Pair("target", "adops"))
        }
        pairList += Pair("sentiment", sentiment)

        pairList += Pair("mediation_enabled", "1")
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (info != null) {
            pairList += Pair("appversion", info.versionName)
        }
        pairList += Pair("vmspot", vmSpot.generateSpotId())

        // Each topic id is added under the same repeated key, so keys are not unique in the
        // returned list.
        topicIds.forEach {
            pairList += Pair("topic_ids", it)
        }
        // Segments are sent only with purpose consent, and the advertising id only when ad
        // tracking is enabled.
        if (consentDataPrivacyGateProvider.isPurposeConsentGiven) {
            userSegments?.forEach { segment ->
                pairList += Pair("cxsg", segment)
            }
        }
        if (consentDataPrivacyGateProvider.isAdTrackingEnabled) {
            pairList += Pair("uid", consentDataPrivacyGateProvider.advertisingId)
        }
        // Left out when adObstructed is null; otherwise sent as the text true or false.
        adObstructed?.let { obstructed ->
            val param = if (obstructed) "true" else "false"
            pairList += Pair("ad_obstructed", param)
        }

        return pairList
    }
}
