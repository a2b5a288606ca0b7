/*
 * Rewrites the WebView cookie jar before a nu.nl page loads, then runs a callback once that
 * finishes. Existing cookies for the URL are parsed, and deprecated names are dropped. Account and
 * consent values from the repositories are merged in over them. Every cookie is then cleared and
 * the merged set is written back. The caller's callback runs only after those writes, or at once
 * for non-nu.nl URLs.
 */
package nl.bririlio.android.nu.webview

import android.net.Uri
import android.webkit.CookieManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository
import nl.nu.android.tracking.consent.provider.ConsentDataProvider

class CookieHelper @Inject constructor(
    private val consentDataProvider: ConsentDataProvider,
    private val userRepository: UserRepository,
    private val cookieManager: CookieManager,
    @Named("main") val dispatcher: CoroutineDispatcher
) {
    /**
     * Launches in a fresh scope on the injected dispatcher. The callback fires in both branches,
     * so the caller can rely on it to continue loading.
     */
    fun storeCookies(url: String, callback: () -> Unit) {
        CoroutineScope(dispatcher).launch {
            if (isNuHost(url)) {
                setCookies(this, url, callback)
            } else {
                callback()
            }
        }
    }

    private fun isNuHost(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return host == "nu.nl" || host.endsWith(".nu.nl")
    }

    private suspend fun setCookies(coroutineScope: CoroutineScope, url: String, callback: () -> Unit) {
        getCookiesToSet(coroutineScope, url).also { cookiesToSet ->
            cookieManager.removeAllCookies {
                cookiesToSet.forEach { (key, value) ->
                    cookieManager.setCookie(url, "$key=${value.orEmpty()}")
                }
                callback()
            }
        }
    }

    suspend fun getCookiesToSet(coroutineScope: CoroutineScope, url: String): Map<String, String?> {
        // When no cookies exist, the empty string splits into a single "" entry, which has no "="
        // and is skipped.
        val cookiesAsList = cookieManager.getCookie(url).orEmpty().split("; ")
        val cookieMap: MutableMap<String, String?> = mutableMapOf()
        cookiesAsList.forEach { cookie ->
            val keyValuePair = cookie.split("=", limit = 2)
            // Entries without an "=" are dropped; the value may itself contain "=", e.g. "a=b=c".
            if (keyValuePair.size == 2) {
                val key = keyValuePair[0].trim()
                val value = keyValuePair[1].trim()
                if (!DEPRECATED_COOKIES.contains(key)) {
                    // When a name appears twice, the first value is kept.
                    cookieMap.putIfAbsent(key, value)
                }
            }
        }
        // Added after parsing, so these values replace any existing cookie of the same name, even
        // with null.
        cookieMap.putAll(createComponentCookies(coroutineScope))
        return cookieMap
    }

    private suspend fun createComponentCookies(coroutineScope: CoroutineScope): Map<String, String?> {
        val authId = consentDataProvider.getSourcePointAuthId()
        val accessToken = userRepository.getAccessToken(coroutineScope)
        val userToken = userRepository.getUserToken(coroutineScope)
        // For an access token "abc", dpg-component-at holds "abc; samesite-value=\"Lax\"" while
        // pip-access-token holds plain "abc".
        return mapOf(
            DPG_COMPONENT_AT to appendSameSiteValue(accessToken),
            DPG_COMPONENT_UIT to appendSameSiteValue(userToken),
            PIP_ACCESS_TOKEN to accessToken,
            AUTH_ID to authId,
            MO_COMPONENT_CLIENT to MO_COMPONENT_CLIENT_VALUE
        )
    }

    private fun appendSameSiteValue(cookieValue: String?): String? {
        return cookieValue?.let { "$it$SAMESITE_VALUE" }
    }

    companion object {
        const val DPG_COMPONENT_AT = "dpg-component-at"
        const val DPG_COMPONENT_UIT = "dpg-component-uit"
        const val PIP_ACCESS_TOKEN = "pip-access-token"
        const val MO_COMPONENT_CLIENT = "mo-component-client"
        const val MO_COMPONENT_CLIENT_VALUE = "android"
        const val AUTH_ID = "authId"
        const val SAMESITE_VALUE = "; samesite-value=\"Lax\""
        /**
         * Matching cookies are not copied back, so the removeAllCookies call deletes them for
         * good.
         */
        val DEPRECATED_COOKIES = listOf(
            "dpgmap_access_token",
            "pip-id-token",
            "app-uses-pip"
        )
    }
}
