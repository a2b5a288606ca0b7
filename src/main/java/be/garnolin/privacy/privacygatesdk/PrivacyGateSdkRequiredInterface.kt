/*
 * Host-app callbacks, handed by PrivacyGateSdk to ConsentService for login and analytics.
 */
package be.garnolin.privacy.privacygatesdk

import android.app.Activity

public interface PrivacyGateSdkRequiredInterface {

    /**
     * Suspending, so the host can finish its login flow before returning.
     */
    public suspend fun doLogin(activity: Activity): PrivacyGateSdkLoginResult

    public fun onAnalyticsEvent(eventName: String, eventBody: Map<String, String>)
}
