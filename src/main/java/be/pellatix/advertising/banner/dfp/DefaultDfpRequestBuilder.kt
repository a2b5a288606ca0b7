/*
 * Builds an Ad Manager request for a DFP ad. A base builder gets consent-aware custom targeting, a
 * content URL and the non-personalised-ads extra, and then each configured enhancer is applied to
 * it in list order. In debuggable apps it also registers this device, identified by an MD5 hash of
 * its Android ID, as a test device.
 */
package be.pellatix.advertising.banner.dfp

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings

import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultTargetingManipulator
import be.pellatix.advertising.banner.base.TargetingManipulator
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.dfp.enhancer.DfpRequestEnhancer
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

/**
 * The default [AdManagerAdRequest] builder.
 *
 * @property requestEnhancers a list of [DfpRequestEnhancer]s that will be applied to the
 * [AdManagerAdRequest].
 *
 * @property dfpTargetingManipulator a utility used to manipulate the targeting info.
 */
class DefaultDfpRequestBuilder(
    private val requestEnhancers: List<DfpRequestEnhancer> = emptyList(),
    private val dfpTargetingManipulator: TargetingManipulator = DefaultTargetingManipulator()
) : DfpRequestBuilder {

    override suspend fun create(
        context: Context,
        config: DfpAdConfig,
        consentsManager: ConsentsManager,
        listener: AdResponseListener
    ): AdManagerAdRequest.Builder {
        val baseRequest = createBaseDfpAdManagerAdRequestBuilder(context, this, consentsManager, config)
        // fold hands each enhancer's returned builder to the next, so later enhancers can override
        // earlier changes; with no enhancers the base builder is returned unchanged.
        return requestEnhancers.fold(baseRequest) { requestBuilder, enhancer ->
            enhancer.enhance(context, requestBuilder, config, listener)
        }
    }

    private fun createBaseDfpAdManagerAdRequestBuilder(
        context: Context,
        builder: DefaultDfpRequestBuilder,
        manager: ConsentsManager,
        config: DfpAdConfig
    ): AdManagerAdRequest.Builder {
        val adRequest = AdManagerAdRequest.Builder()

        // In debuggable builds, register this device as a test device
        if ((context.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            val deviceIds = listOf("B3EEABB8EE11C2BE770B684D95219ECB", builder.getTestId(context))
            // setRequestConfiguration is process-wide, so it replaces any test-device list set
            // elsewhere and affects every later request.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(
                    deviceIds
                ).build()
            )
        }
        val targetingMap = builder.dfpTargetingManipulator.manipulateTargetingMap(
            context, manager, config.targeting, config.deviceTargetingMappings
        )

        // The content URL is read from "contentUrl", falling back to "content_url"; if neither is
        // present, none is set.
        targetingMap.forEach { (key, value) ->
            adRequest.addCustomTargeting(key, value)
        }
        (targetingMap["contentUrl"] ?: targetingMap["content_url"])?.let {
            adRequest.setContentUrl(it)
        }

        val extras = Bundle().apply {
            // npa is "1" when consent requires non-personalised ads and "0" otherwise.
            putString("npa", if (manager.shouldUseNPAFlag) "1" else "0")
        }
        adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        return adRequest
    }

    @SuppressLint("HardwareIds")
    private fun getTestId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val md5 = MessageDigest.getInstance("MD5")
        // ANDROID_ID must be non-null, since !! throws otherwise.
        val digest = md5.digest(androidId!!.toByteArray(Charset.forName("UTF-8")))
        val sb = StringBuffer()
        // Each byte becomes exactly two hex digits: byte 0x0A plus 0x0100 gives 0x10A, which is
        // "10a", and substring(1, 3) keeps "0a".
        digest.indices.forEach { i ->
            sb.append(
                Integer.toHexString(0x0100 + (digest[i].toInt() and 0x00FF))
                    .substring(1, 3)
            )
        }
        // Uppercasing with Locale.ROOT gives the same result for any device language.
        return sb.toString().uppercase(Locale.ROOT)
    }
}
