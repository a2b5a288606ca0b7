/*
 * On any push subscription change, whatever the tag or direction, stores a dpns_sync_required
 * cookie with value "true" in the injected CookieStore under the current environment's performance
 * API URL.
 */
package nl.bririlio.android.nu.manager

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject
import nl.nu.android.configurations.environments.EnvironmentController

class PushChangeCookieHandler @Inject constructor(
    private val cookieStore: CookieStore,
    private val environmentController: EnvironmentController
) : PushSubscriptionChangeObserver {

    override fun onSubscriptionChange(tag: String, isSubscribed: Boolean) {
        addSyncRequiredCookie()
    }

    private fun addSyncRequiredCookie() {
        cookieStore.add(createURI(), HttpCookie(COOKIE_NAME, true.toString()))
    }

    /**
     * The URL is read on every change, so switching environments changes where the cookie is
     * stored.
     */
    private fun createURI() = URI.create(environmentController.apiUrls.performanceApiUrl)

    companion object {
        private const val COOKIE_NAME = "dpns_sync_required"
    }
}
