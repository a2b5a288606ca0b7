/*
 * Writes onboarding cookies into the injected CookieStore, scoped to the performance API base URL
 * read from the environment when the helper is built. Every cookie has the same fixed value, so
 * only its name tells the screens apart.
 */
package nl.bririlio.android.nu.on_boarding

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject
import nl.nu.android.configurations.environments.EnvironmentController

/**
 * Write onboarding-cookies to the cookie store
 *
 * Cookie coniguration:
 * - Cookie gets added to [performanceApiUri]
 * - Cookie does not have an expiration date
 */
class OnboardingCookieHelper @Inject constructor(
    private val cookieStore: CookieStore,
    environmentController: EnvironmentController
) {

    /**
     * URI.create throws IllegalArgumentException for an invalid base URL, so a malformed URL fails
     * construction of the helper.
     */
    private val performanceApiUri: URI = URI.create(environmentController.apiUrls.performanceApiBaseUrl)

    fun addCookie(name: String) {
        cookieStore.add(performanceApiUri, HttpCookie(name, COOKIE_VALUE).apply {
            // A negative max age gives the cookie no expiry in HttpCookie terms.
            maxAge = -1L
        })
    }

    companion object {
        const val PREFERENCE_KEY_WNC_PUSH = "pref_push_shown_2021"
        const val COOKIE_NAME_WNC_PUSH = "wnc_push"

        const val PREFERENCE_KEY_WNC_SPORT = "pref_whats_new_83_shown"
        const val COOKIE_NAME_WNC_SPORT = "wnc_sport"

        private const val COOKIE_VALUE = "onboarding-screen"
    }
}
