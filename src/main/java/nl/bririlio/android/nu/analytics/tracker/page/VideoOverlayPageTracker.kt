/*
 * Turns video-overlay page views into user-profile page-view events. pageView picks out
 * VideoOverlayPageViewEvent and starts a coroutine on the io dispatcher. collectParameters builds
 * a flat string map in that coroutine, and the map goes to the user profile SDK's events manager.
 * Map keys come from the companion constants, some joined as "prefix.name". Every other page-view
 * event type is ignored.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import be.pellatix.advertising.userprofile.base.model.UserProfileEvent
import be.pellatix.advertising.userprofile.config.InitConfigHandler
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.engine.data.AccountIdFetcher
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.event.VideoOverlayPageViewEvent

class VideoOverlayPageTracker @Inject constructor(
	private val accountIdFetcher: AccountIdFetcher,
	@Named("io")
	private val ioDispatcher: CoroutineDispatcher,
	private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
	private val initConfigHandler: InitConfigHandler,
) : PageTracker {
	override fun pageView(event: PageViewEvent) {
		if (event is VideoOverlayPageViewEvent) {
			// A new scope is made on each call, so the send is not tied to any caller's lifecycle
			// and pageView returns before the event is handled.
			CoroutineScope(ioDispatcher).launch {
				collectParameters(event, this).also { params: Map<String, String> ->
					initConfigHandler.userProfileSDK.eventsManager.handleEvent(UserProfileEvent.PageView(params))
				}
			}
		}
	}

	/**
	 * The site id, location, name, category, loc and platform entries are always present, and a
	 * missing event field becomes an empty string rather than a missing key. The caller's scope is
	 * passed on to the account id lookup.
	 */
	private suspend fun collectParameters(event: VideoOverlayPageViewEvent, coroutineScope: CoroutineScope): Map<String, String> = buildMap {
		put(PARAM_SITE_ID, "1144159668394663677")
		put(PARAM_LOCATION, event.shareUrl ?: "")
		put(PARAM_NAME, event.name ?: "")
		put(PARAM_CUSTOM_CATEGORY, "video")
		put(PARAM_CUSTOM_LOC, event.path ?: "")
		put(PARAM_CUSTOM_PLATFORM, VALUE_APP_PLATFORM)
		// dpn: advertising id, only when known
		consentDataPrivacyGateProvider.advertisingId.let {
			// A null or empty advertising id leaves the key out entirely, unlike the event fields
			// above.
			if (!it.isNullOrEmpty()) {
				// The key reads "addExternalUserId.dpn"; the account id below uses
				// "addExternalUserId.dgp".
				put("$KEY_PARAMETER_EXTERNAL_USER.$KEY_DPN", it)
			}
		}
		// dgp: account id, only when known
		accountIdFetcher.getId(coroutineScope).let {
			if (!it.isNullOrEmpty()) {
				put("$KEY_PARAMETER_EXTERNAL_USER.$KEY_DGP", it)
			}
		}
	}

	companion object {
		const val PARAM_SITE_ID = "siteId"
		const val PARAM_LOCATION = "setLocation"
		const val PARAM_NAME = "withName"

		const val PARAM_CUSTOM_PARAMETER = "addCustomParameter"
		/**
		 * Dotted keys such as "addCustomParameter.category" name a custom parameter under a shared
		 * prefix.
		 */
		const val PARAM_CUSTOM_CATEGORY = "$PARAM_CUSTOM_PARAMETER.category"
		const val PARAM_CUSTOM_PLATFORM = "$PARAM_CUSTOM_PARAMETER.appPlatform"
		const val PARAM_CUSTOM_LOC = "$PARAM_CUSTOM_PARAMETER.loc"

		const val KEY_PARAMETER_EXTERNAL_USER = "addExternalUserId"
		const val KEY_DPN = "dpn"
		const val KEY_DGP = "dgp"

		const val VALUE_APP_PLATFORM = "mobile-android"
	}
}
