/*
 * Builds the JW Player IMA ad configuration for one video. A SmartClip parameter template from
 * remote config, together with the consent string, media id, duration and the ads-disabled and
 * live-stream flags, goes through SmartClipUrlFactory to produce an ad tag. That tag becomes the
 * only ad break, scheduled as a pre-roll. The ad section name picks two supplier values that are
 * passed to the factory alongside, so callers only provide section and video facts.
 */
package nl.bririlio.android.nu.video.util

import android.content.Context

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.media.ads.AdBreak

import javax.inject.Inject

import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.configurations.firebase.RemoteConfigValue
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider

class ImaAdvertisingFactory @Inject constructor(
    val remoteConfig: RemoteConfigData,
    val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
    val smartClipUrlFactory: SmartClipUrlFactory
) {

    fun createImaAdvertisingConfig(
        context: Context,
        duration: Long?,
        caId: String?,
        consentString: String,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        adSectionName: String?
    ): ImaAdvertisingConfig {
        // Remote config holds the template, and its contents are not checked here.
        val setSmartClipUrl =
            remoteConfig
                .asString(RemoteConfigValue.SMARTCLIP_PARAMS)
        val adsParams = smartClipUrlFactory.createUrl(
            context,
            setSmartClipUrl,
            consentString,
            caId,
            duration,
            isAdsDisabled,
            isLiveStream,
            getSupplierFromAdSectionCntp(adSectionName),
            getSupplierFromAdSectionForS(adSectionName)
        )

        // "pre" places the break before playback, and because the schedule holds only this one
        // break there are no mid-rolls or post-rolls.
        val adBreak = AdBreak.Builder().offset("pre").tag(adsParams).build()
        val list = mutableListOf<AdBreak>()
        list.add(adBreak)
        return ImaAdvertisingConfig.Builder().schedule(list)
            .imaSdkSettings(ImaSdkFactory.getInstance().createImaSdkSettings()).build()
    }

    /**
     * Maps the section to the cntp supplier. For example "viaplay" gives "NENT", while null or any
     * unknown section falls back to "DPG".
     */
    private fun getSupplierFromAdSectionCntp(adSectionName: String?): String = when (adSectionName) {
        SECTION_FORMULA_ONE -> CNTP_NENT
        SECTION_ZIGGO -> CNTP_ZIGGO
        SECTION_VIAPLAY -> CNTP_NENT
        else -> CNTP_DPG
    }

    /**
     * Uses the same mapping for the s value, but unknown or null sections yield null rather than a
     * default.
     */
    private fun getSupplierFromAdSectionForS(adSectionName: String?): String? = when (adSectionName) {
        SECTION_FORMULA_ONE -> S_NENT
        SECTION_ZIGGO -> S_ZIGGO
        SECTION_VIAPLAY -> S_NENT
        else -> null
    }

    companion object {
        private const val SECTION_FORMULA_ONE = "formule1"
        private const val SECTION_VIAPLAY = "viaplay"
        private const val SECTION_ZIGGO = "ziggo"
        private const val CNTP_NENT = "NENT"
        private const val CNTP_ZIGGO = "ZiggoSport"
        private const val CNTP_DPG = "DPG"
        private const val S_NENT = "nent"
        private const val S_ZIGGO = "ziggosport"
    }
}
