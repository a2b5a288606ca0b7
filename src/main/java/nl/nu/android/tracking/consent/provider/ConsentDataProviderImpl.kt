/*
 * Answers consent questions from the SourcePoint GDPR library's user consent and from the TCF
 * values in the default shared preferences. A GDPRConsentLib built at construction is rebuilt
 * whenever the SourcePointManager callback fires, and every reader goes through the field, so
 * later reads use the new instance. Most purpose checks reduce to isCategoryAccepted on the
 * accepted categories. Ad tracking and the advertising id also require IAB_PURPOSE_3 and
 * IAB_PURPOSE_4 together. The advertising id is fetched once in the background and reads as empty
 * until that lookup succeeds.
 */
package nl.nu.android.tracking.consent.provider

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import nl.nu.android.tracking.consent.ConsentPreferences
import nl.nu.android.tracking.consent.sourcepoint.SourcePointConstants.Purposes
import nl.nu.android.tracking.consent.sourcepoint.SourcePointConstants.Purposes.*
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager

import timber.log.Timber

@Singleton
class ConsentDataProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    sourcePointManager: SourcePointManager
) : ConsentDataProvider {

    private var consentLib: GDPRConsentLib = createConsentLib()

    /**
     * Lazy, so the background lookup starts only when an advertising id is first requested with
     * purpose consent given.
     */
    private val googleAdvertisingIdWrapper by lazy { GoogleAdvertisingIdWrapper(context) }

    init {
        sourcePointManager.addSourcePointCallBack {
            synchronized(consentLib) {
                consentLib = createConsentLib()
            }
        }
    }

    /**
     * Builds a fresh library instance from the fixed arguments below and the application context.
     */
    private fun createConsentLib(): GDPRConsentLib {
        return GDPRConsentLib.newBuilder(
            1294,
            "android-app.example",
            15924,
            "YOUR_PRIVACY_MANAGER_ID",
            context
        ).build()
    }

    override fun getConsentString(): String? {
        // Prefers the TCF string under the IABTCF_TCString key; an absent or empty value falls
        // back to the library's user consent string.
        val consentString = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", "")
        if (consentString.isNullOrEmpty()) return getSourcePointConsent()
        return consentString
    }

    override fun getSourcePointAuthId(): String? = ConsentPreferences(context).getSourcePointAuthId()

    override fun clearData() {
        // Resets both stored values first, then asks the library to clear its own data.
        ConsentPreferences(context).apply {
            putSourcePointAuthId(null)
            putConsentWallShownBefore(false)
        }
        consentLib.clearAllData()
    }

    override fun getAcceptedCategories(): String {
        // Appends ':1' to each category and joins them with commas, so [a, b] gives 'a:1,b:1'. An
        // empty list still yields ':1', and no user consent gives ''.
        return consentLib.userConsent?.acceptedCategories?.joinToString(separator = ":1,", postfix = ":1") ?: ""
    }

    override fun getAcceptedCategoriesList(): ArrayList<String?> {
        // Returns a new empty list when there is no user consent.
        return consentLib.userConsent?.acceptedCategories ?: arrayListOf()
    }

    override fun getAcceptedCategoriesSeparated(): String {
        // Joins with pipes, so [a, b] becomes 'a|b'.
        return consentLib.userConsent?.acceptedCategories?.joinToString("|") ?: ""
    }

    override fun isPurposeConsentGiven(): Boolean {
        return isCategoryAccepted(listOf(IAB_PURPOSE_3.id, IAB_PURPOSE_4.id))
    }

    override fun isVendorConsentGiven(vendorId: String): Boolean {
        return consentLib.userConsent.acceptedVendors.contains(vendorId)
    }

    override fun isStoreAndOrAccessInfoAllowed(): Boolean {
        return consentLib.userConsent.acceptedCategories.contains(IAB_PURPOSE_1.id)
    }

    override fun isPersonalizedAdsProfileAllowed(): Boolean {
        return consentLib.userConsent.acceptedCategories.contains(IAB_PURPOSE_3.id)
    }

    override fun isSelectPersonalisedAdsAllowed(): Boolean {
        return consentLib.userConsent.acceptedCategories.contains(IAB_PURPOSE_4.id)
    }

    private fun getSourcePointConsent(): String {
        return consentLib.userConsent.consentString
    }

    private fun isCategoryAccepted(categories: List<String>): Boolean {
        // containsAll requires every given id to be present; a one-item list behaves like
        // contains.
        return consentLib.userConsent.acceptedCategories.containsAll(categories)
    }

    override fun isAdTrackingEnabled(): Boolean {
        // Because getGoogleAdvertisingId already returns '' without purpose consent, this is also
        // false while the lookup is pending or limit ad tracking is on.
        return isPurposeConsentGiven() && getGoogleAdvertisingId().isNotEmpty()
    }

    override fun isConsentGivenForPurpose(purpose: Purposes): Boolean = isCategoryAccepted(listOf(purpose.id))

    override fun isContentRecommendationsEnabled() = isConsentGivenForPurpose(DPG_PERSONALISATION)

    override fun isMeasureAdPerformanceAllowed() = isConsentGivenForPurpose(IAB_PURPOSE_7)

    override fun isSocialMediaCookiesEnabled() = isConsentGivenForPurpose(DPG_SOCIAL_MEDIA)

    override fun isBasicAdsEnabled() = isConsentGivenForPurpose(IAB_PURPOSE_2)

    override fun isMarketResearchEnabled() = isConsentGivenForPurpose(IAB_PURPOSE_9)

    override fun isDevelopAndImproveProductsEnabled() = isConsentGivenForPurpose(IAB_PURPOSE_10)

    override fun isDeviceLocationEnabled(): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // Only the first character of the special features opt-in string counts: '10' gives true,
        // while '01' or '' gives false.
        val specialOptIn: String? = preferences.getString("IABTCF_SpecialFeaturesOptIns", "")
        val geoLocation: String? = specialOptIn?.getOrNull(0)?.toString()

        return geoLocation == "1"
    }

    override fun isFunctionalConsentGiven() = isConsentGivenForPurpose(FUNCTIONAL)

    override fun isMarketingConsentGiven() = isConsentGivenForPurpose(DPG_MARKETING)

    override fun getGoogleAdvertisingId() =
        if (isPurposeConsentGiven()) googleAdvertisingIdWrapper.advertisingId else ""

    private class GoogleAdvertisingIdWrapper(private val context: Context) {
        /**
         * Volatile, so a value written by the background coroutine is seen by callers on other
         * threads.
         */
        @Volatile
        private var adInfo: AdvertisingIdClient.Info? = null

        init {
            // Runs the blocking lookup on the IO dispatcher so construction returns at once; a
            // failure is logged and leaves adInfo null.
            GlobalScope.launch(Dispatchers.IO) {
                adInfo = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
        }

        /**
         * Non-empty only after a successful lookup with limit ad tracking off; a null info or id
         * maps to ''.
         */
        val advertisingId: String get() = adInfo.takeIf { it?.isLimitAdTrackingEnabled == false }?.id.orEmpty()
    }
}
