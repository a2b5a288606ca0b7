/*
 * Contract for refreshing privacy consent for a user's access token from an activity, as a
 * suspending call.
 */
package nl.nu.android.account.privacygate

import android.app.Activity

interface PrivacyGateProvider {

    suspend fun refreshConsent(activity: Activity, accessToken: String)

}
