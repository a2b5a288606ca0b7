package nl.nu.android.account.pip

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.pellatix.pipoidcsdk.PipOidc
import net.pellatix.pipoidcsdk.service.AnalyticsDelegate
import nl.nu.android.account.R
import nl.nu.android.initializer.Initializer
import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker

/**
 * Initializes and sets up the PIP
 */
internal class PipInitializer @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val accountLoginTracker: AccountLoginTracker,
    private val ssoCookieStore: SsoCookieStore
) : Initializer {

    /**
     * The SSO cookie state is seeded before the SDK is initialised.
     */
    override fun onApplicationCreate() {
        setSsoCookie()
        initPip()
    }

    private fun initPip() {
        val analyticsDelegate = object : AnalyticsDelegate {
            /**
             * Sends analytics events for an authentication / registration flow
             * @param analyticsEvent list of analytics parameters
             */
            override fun onAnalyticsEvent(analyticsEvent: List<Map<String, Map<String, String>>>) {
                // Each map in the list is tracked as its own event, in list order. An empty list
                // tracks nothing.
                analyticsEvent.forEach {
                    accountLoginTracker.trackEvent(it)
                }
            }
        }
        PipOidc.init(context) {
            clientId = CLIENT_ID
            baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL
            countryCode = COUNTRY_CODE
            this.analyticsDelegate = analyticsDelegate
            appSiteName = SITE_NAME
            // The same drawable serves both light and dark appearance.
            appSiteLogo = R.drawable.ic_nu
            appSiteLogoDark = R.drawable.ic_nu
            appVersion = "11.6.0"
        }
    }

    private fun setSsoCookie() {
        // Only seeds a missing value, so a stored state is never overwritten here.
        if (ssoCookieStore.getSsoCookie() == null) {
            // No cookie stored yet: start in the "CHECKING" state
            ssoCookieStore.addSsoCookie(SsoCookieStore.SsoCookie.CHECKING)
        }
    }

    companion object {
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val BASE_URL = "https://login.example"
        /** A system property that points the SDK at another sign-in server, e.g. one on this machine. */
        const val BASE_URL_PROPERTY = "pip.base.url"
        private const val COUNTRY_CODE = "NL"
        private const val SITE_NAME = "Example News"
    }
}
