/*
 * Opens the SDK's consent modal, either as a refresh or a resurface, using the app's dark-mode
 * setting, and hands each returned Consent to onConsent. onConsent stores the consent, notifies
 * PrivacyGateManager, and then copies the per-purpose tracking flags onto the shared Purposes
 * entries. Because those entries hold the accepted flag as mutable state, every reader sees
 * whatever consent was mapped last. The string getters read the stored consent and return "" until
 * a consent arrives or after it is set back to null.
 */
package nl.nu.android.consent.privacygate

import android.app.Activity
import android.content.Context

import be.garnolin.privacy.privacygatesdk.Consent
import be.garnolin.privacy.privacygatesdk.OpenModalOptions
import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

import nl.nu.android.theme.ThemeHelper
import nl.nu.android.tracking.consent.privacygate.PrivacyGateConstants
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager

@Singleton
class PrivacyGateService @Inject constructor(
    @ApplicationContext val context: Context,
    private val privacyGateSDK: PrivacyGateSdk,
    private val privacyGateManager: PrivacyGateManager,
) {
    /**
     * This is null before the first refresh or resurface completes, and again after a caller sets
     * it back to null. While it is null, every getter below returns "".
     */
    var consent: Consent? = null

    /**
     * Suspends until the SDK returns a consent for this access token, then applies the consent
     * through onConsent.
     */
    suspend fun refreshConsent(
        activity: Activity,
        accessToken: String,
    ) {
        val openModalOptions =
            OpenModalOptions(darkMode = ThemeHelper.isDarkModeEnabled(context))
        val consentResult = privacyGateSDK.refreshConsent(
            activity = activity,
            accessToken = accessToken,
            options = openModalOptions,
        )
        onConsent(consentResult)
    }

    /**
     * Unlike refreshConsent, this accepts a null access token. The returned consent is applied the
     * same way.
     */
    suspend fun resurfacePrivacyGate(
        activity: Activity,
        accessToken: String?,
    ) {
        val openModalOptions =
            OpenModalOptions(darkMode = ThemeHelper.isDarkModeEnabled(context))
        privacyGateSDK.resurface(activity = activity, accessToken = accessToken, options = openModalOptions)
            .also { onConsent(it) }
    }

    /**
     * The consent is stored before the manager is notified, but mapPurposes runs afterwards.
     * Anything onConsentChange reads synchronously therefore sees the new consent strings but
     * still the previous Purposes flags.
     */
    private fun onConsent(consent: Consent) {
        this.consent = consent
        privacyGateManager.onConsentChange()

        mapPurposes(consent.trackingConsents)
    }

    /**
     * Every purpose is reset to false first, so purposes missing from the map end up rejected, and
     * keys that match no purpose id are ignored. For example, a map holding one purpose's id with
     * true leaves only that purpose accepted.
     */
    fun mapPurposes(trackingConsents: Map<String, Boolean>) {
        PrivacyGateConstants.Purposes.entries.forEach { it.accepted = false }
        trackingConsents.forEach { entry ->
            PrivacyGateConstants.Purposes.entries.forEach {
                if (it.id == entry.key) it.accepted = entry.value
            }
        }
    }

    fun getCustomPermission(): String = consent?.customPermissionsString ?: ""

    /**
     * This returns the SDK's own consent object cast to ConsentProvider, not the stored consent
     * field.
     */
    fun getConsentProvider(): ConsentProvider = privacyGateSDK.consent as ConsentProvider

    fun getConsentId() = consent?.consentId ?: ""

    fun getDpgAdvertisingConsentString(): String = consent?.dpgAdvertisingConsentString ?: ""

    fun getDpgConsentString(): String = consent?.dpgConsentString ?: ""

    fun getTcString() = consent?.tcString ?: ""
}
