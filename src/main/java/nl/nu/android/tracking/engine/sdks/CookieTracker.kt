/*
 * Turns cookie events into writes on a shared CookieStore, always keyed under the performance API
 * base URI: a set event stores a new cookie and a delete event removes the stored cookie with the
 * same name.
 */
package nl.nu.android.tracking.engine.sdks

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

import javax.inject.Inject

import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.network.getCookieByName
import nl.nu.performance.api.client.enums.CookieEventOperation
import nl.nu.performance.api.client.objects.CookieEvent

class CookieTracker @Inject constructor(private val cookieStore: CookieStore, environmentController: EnvironmentController) {

    private val performanceApiUri: URI = URI.create(environmentController.apiUrls.performanceApiBaseUrl)

    private val SECONDS_IN_A_YEAR = 31536000

    fun track(event: CookieEvent) {
        when (event.cookieOperation) {
            CookieEventOperation.SET_COOKIE -> addCookie(event)
            CookieEventOperation.DELETE_COOKIE -> removeCookie(event)
        }
    }

    /**
     * Max age falls back to SECONDS_IN_A_YEAR when the event gives none; adding a cookie with the
     * same name under the same URI replaces the earlier one in a standard CookieStore.
     */
    private fun addCookie(event: CookieEvent) = HttpCookie(event.cookieName, event.cookieValue)
            .apply {
                maxAge = (event.cookieMaxAge ?: SECONDS_IN_A_YEAR).toLong()
            }.also { cookie -> cookieStore.add(performanceApiUri, cookie) }

    private fun removeCookie(event: CookieEvent) = cookieStore.getCookieByName(performanceApiUri, event.cookieName)?.let { httpCookie ->
        cookieStore.remove(performanceApiUri, httpCookie)
    }
}
