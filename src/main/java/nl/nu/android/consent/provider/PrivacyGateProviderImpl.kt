/*
 * Delegates the PrivacyGateProvider consent refresh to PrivacyGateService, which stores the
 * result, notifies the manager and updates the shared purpose flags.
 */
package nl.nu.android.consent.provider

import android.app.Activity

import javax.inject.Inject
import javax.inject.Singleton

import nl.nu.android.account.privacygate.PrivacyGateProvider
import nl.nu.android.consent.privacygate.PrivacyGateService

@Singleton
class PrivacyGateProviderImpl @Inject constructor(
    val privacyGateService: PrivacyGateService
) : PrivacyGateProvider {

    override suspend fun refreshConsent(activity: Activity, accessToken: String) =
        privacyGateService.refreshConsent(activity, accessToken)
}
