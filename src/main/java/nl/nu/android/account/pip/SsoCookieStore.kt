/*
 * Reads and writes one cookie that records an SSO status ("checking" or "checked") in the shared
 * cookie store. Both the read and the write use the same performance API URI, so they always refer
 * to the same cookie entry.
 */
package nl.nu.android.account.pip

import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.network.NuCookieStore

class SsoCookieStore @Inject constructor(
    private val cookieStore: NuCookieStore,
    environmentController: EnvironmentController
) {

    private val bffUri = URI.create(environmentController.apiUrls.performanceApiUrl)

    fun getSsoCookie(): HttpCookie? {
        // Returns null when no cookie with this name is stored for the URI.
        return cookieStore.get(bffUri).find { it.name == SSO_COOKIE_KEY }
    }

    fun addSsoCookie(ssoCookieValue: SsoCookie) {
        val cookie = HttpCookie(SSO_COOKIE_KEY, ssoCookieValue.value)
        // A negative max age makes this a session cookie with no expiry time.
        cookie.maxAge = -1
        cookieStore.add(bffUri, cookie)
    }

    enum class SsoCookie(val value: String) {
        CHECKING("checking"), CHECKED("checked")
    }

    companion object {
        const val SSO_COOKIE_KEY = "sso_status"
    }
}
