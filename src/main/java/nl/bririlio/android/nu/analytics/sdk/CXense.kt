/*
 * Wraps the CXense SDK. Construction sets the minimum network status and credentials, and
 * enableConsent sets consent options from the OneTrust targeting consent. eventBuilder and
 * sendPageView build and push page-view events for the site id. Each consent check also hands
 * OneTrust a callback whose consentChanged calls enableConsent again, so the options follow later
 * consent changes.
 */
package nl.bririlio.android.nu.analytics.sdk

import android.content.Context

import com.cxense.cxensesdk.ConsentOption
import com.cxense.cxensesdk.CredentialsProvider
import com.cxense.cxensesdk.CxenseConfiguration
import com.cxense.cxensesdk.CxenseSdk
import com.cxense.cxensesdk.model.PageViewEvent

import nl.nu.android.configurations.environments.configurations.tracking.CxenseFields
import nl.nu.android.onetrust.ConsentStatus
import nl.nu.android.onetrust.OneTrustConsentCallback
import nl.nu.android.onetrust.OneTrustManager
import nl.bririlio.android.nu.analytics.UserConsentHandler

class CXense(
    context: Context,
    private val cxenseSdk: CxenseSdk = CxenseSdk.getInstance(),
    private val oneTrustManager: OneTrustManager = OneTrustManager(context)
) : UserConsentHandler {

    private val PAGENAME = "NUPageView"
    private val CONSENT_OPTIONS = listOf(
        ConsentOption.PV_ALLOWED,
        ConsentOption.RECS_ALLOWED,
        ConsentOption.SEGMENT_ALLOWED,
        ConsentOption.AD_ALLOWED
    )

    private val siteId: String

    init {
        val cxense = CxenseFields()
        // siteId is fixed at construction, while the api key and username are read from the same
        // CxenseFields object whenever the SDK asks for them.
        siteId = cxense.siteId

        cxenseSdk.configuration.apply {
            minimumNetworkStatus = CxenseConfiguration.NetworkStatus.GPRS
            credentialsProvider = object : CredentialsProvider {
                override fun getApiKey(): String = cxense.apiKey
                override fun getUsername(): String = cxense.userName
            }
        }
    }

    // applies the consent options matching the current targeting consent
    override fun enableConsent() {
        val list = getConsentList()

        cxenseSdk.configuration.setConsentOptions(*list.toTypedArray())
    }

    // consent is always required; the other options only with targeting consent
    private fun getConsentList(): List<ConsentOption> {
        // With targeting consent, the list holds CONSENT_REQUIRED plus the four CONSENT_OPTIONS,
        // five in all; without it, only CONSENT_REQUIRED.
        val list = ArrayList<ConsentOption>(1).apply {
            add(ConsentOption.CONSENT_REQUIRED)
        }

        if (isTargetingConsentAccepted()) {
            list.addAll(CONSENT_OPTIONS)
        }

        return list
    }

    // re-applies the consent options whenever the consent changes
    private fun isTargetingConsentAccepted(): Boolean {
        // Runs on every consent check, so each enableConsent call passes another callback to
        // OneTrust.
        oneTrustManager.oneTrustReceiverInitializer(object : OneTrustConsentCallback {
            override fun consentChanged() {
                enableConsent()
            }
        })
        return oneTrustManager.oneTrustDataProvider.getTargetingConsent() == ConsentStatus.CONSENT_ACCEPTED
    }

    fun eventBuilder(): PageViewEvent.Builder {
        // Every event gets the site id and the fixed page name; callers then add the location and
        // user ids.
        return PageViewEvent.Builder(siteId).setPageName(PAGENAME)
    }

    fun sendPageView(pageViewEvent: PageViewEvent) {
        cxenseSdk.pushEvents(pageViewEvent)
    }
}
