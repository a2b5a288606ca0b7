/*
 * Returns a banner view for a screen and advertisement ID, reusing one held in the BannerViewCache
 * when there is one. On a miss it sets consent on the config handler and builds an AdConfig from
 * three inputs: the static config with null values removed, the targeting params plus a dark-mode
 * flag, and the user IDs. It then asks the handler's ad manager to load the view, which is cached
 * under the same keys. Failures reported to the listener are logged and passed to the caller's
 * error callback.
 */
package nl.nu.android.banners

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.builder.MapAdConfigBuilder
import be.pellatix.advertising.banner.config.InitConfigHandler
import be.pellatix.advertising.banner.model.AdConfig
import javax.inject.Inject
import nl.nu.android.banners.cache.BannerViewCache
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import timber.log.Timber

public class MobileAdvertisingManager @Inject constructor(
    private val configHandler: InitConfigHandler,
    private val mapAdConfigBuilder: MapAdConfigBuilder,
    private val clientTargetingUtil: ClientTargetingUtil,
    private val cache: BannerViewCache,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
) {

    public fun loadAd(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        staticConfig: Map<String, Any?>,
        clientTargetingParams: Map<String, Any?>,
        screenId: String,
        advertisementId: String,
        userIds: Map<String, String>,
        errorListener: () -> Unit
    ): ViewGroup {
        // Cached per screen and advertisement ID, so a second call with the same pair returns the
        // same view instance without a new load.
        return cache.getOrNull(screenId, advertisementId) ?: loadNewAd(
            context,
            lifecycleOwner,
            staticConfig,
            clientTargetingParams,
            userIds,
            errorListener
        ).also { cache.insert(screenId, advertisementId, it) }
    }

    private fun loadNewAd(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        staticConfig: Map<String, Any?>,
        clientTargetingParams: Map<String, Any?>,
        userIds: Map<String, String>,
        errorListener: () -> Unit
    ): ViewGroup {
        // Consent is set on every miss, before load, so each new load picks up the provider's
        // current consent.
        configHandler.setConsent(consentDataPrivacyGateProvider.consentProvider)
        with(configHandler.adManager) {
            return load(
                context,
                lifecycleOwner,
                createAdConfigModel(staticConfig, clientTargetingParams, userIds, context),
                createListener(errorListener),
            )
        }
    }

    private fun createAdConfigModel(
        staticConfig: Map<String, Any?>,
        clientTargetingParams: Map<String, Any?>,
        userIds: Map<String, String>,
        context: Context,
    ): AdConfig {
        // Null static values are dropped, not passed on; for example {slot=top, size=null} reaches
        // the builder as {slot=top}.
        return mapAdConfigBuilder.build(
            context, staticConfig.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(), createClientTargetingMap(
                context,
                clientTargetingParams,
            ), userIds
        )
    }

    private fun createClientTargetingMap(
        context: Context,
        clientTargetingParams: Map<String, Any?>
    ): Map<String, String> {
        // darkmodus is put first, so a client targeting param with the same key overwrites it;
        // e.g. darkmodus=null in the params ends up as "null".
        return mutableMapOf(
            "darkmodus" to ThemeHelper
                .isDarkModeEnabled(context)
                .toString()
        ).apply {
            putAll(clientTargetingUtil.stripMap(clientTargetingParams))
        }
    }

    private fun createListener(errorListener: () -> Unit): AdResponseListener {
        return object : AdResponseListener {
            override fun onAdResponse(adResponse: AdResponse) {
                // Only failures are acted on; any other response is ignored.
                if (adResponse is AdResponse.Failure) {
                    Timber.e("An error occurred when loading ad: $adResponse")
                    errorListener()
                }
            }
        }
    }
}
