/*
 * Prepares WebView cookies before a URL is loaded. For internal URLs it reads the cookies stored
 * for a fixed base URL and drops deprecated names. It then overlays component cookies built from
 * UserInfo, clears the whole cookie store and writes the merged set back. The callback runs only
 * after that rewrite. For any other URL it runs at once, and no cookies are touched.
 */
package nl.nu.android.utility.cookie

import android.webkit.CookieManager

import javax.inject.Inject

import nl.nu.android.utility.url.isInternal

class CookieHelper @Inject constructor(
    private val cookieManager: CookieManager,
) {
    fun storeCookies(url: String, userInfo: UserInfo, callback: () -> Unit) {
        if (url.isInternal()) {
            setInternalCookies(callback, userInfo)
        } else {
            callback()
        }
    }

    private fun setInternalCookies(callback: () -> Unit, userInfo: UserInfo) {
        val cookiesToSet = getCookiesToSet(
            NU_INTERNAL_COOKIE_BASE_URL, userInfo)
        // Removal is asynchronous. The cookies are written inside its completion block so the
        // removal cannot wipe them, and cookiesToSet was read beforehand so the old values survive
        // the clear.
        cookieManager.removeAllCookies {
            cookiesToSet.forEach { entry ->
                cookieManager.setCookie(NU_INTERNAL_COOKIE_BASE_URL,
                    "${entry.key}=${entry.value.orEmpty()}")
            }
            callback()
        }
    }

    fun getCookiesToSet(
        url: String,
        userInfo: UserInfo
    ): MutableMap<String, String?> {
        // When no cookies are stored, the empty string splits into one part with no "=", so no
        // entries come out.
        val cookies = (cookieManager.getCookie(url).orEmpty())
        val entries = cookies.splitToSequence("; ")
            .mapNotNull { cookie ->
                val entry = cookie.split("=", limit = 2)
                // Entries without an "=" are dropped; the value may itself contain "=", e.g. "a=b=c".
                if (entry.size == 2) {
                    entry[0].trim() to entry[1].trim()
                } else {
                    null
                }
            }.filter {
                !DEPRECATED_COOKIES.contains(it.first)
            }
            // The first occurrence of a cookie name wins
            .fold(mutableMapOf<String, String?>()) { map, (key, value) ->
                map.putIfAbsent(key, value)
                map
            }

        // putAll overwrites stored cookies that have the same name, so the UserInfo values always
        // replace earlier ones.
        entries.putAll(createComponentCookies(userInfo))
        return entries
    }

    private fun createComponentCookies(userInfo: UserInfo): Map<String, String?> {
        val (authId, accessToken, userToken) = userInfo
        return mapOf(
            DPG_COMPONENT_AT to accessToken.appendSameSiteValue(),
            DPG_COMPONENT_UIT to userToken.appendSameSiteValue(),
            AUTH_ID to authId,
            MO_COMPONENT_CLIENT to MO_COMPONENT_CLIENT_VALUE
        )
    }

    /**
     * A token "abc" becomes "abc; samesite-value=\"Lax\"". A null token stays null and is later
     * written as an empty value.
     */
    private fun String?.appendSameSiteValue(): String? =
        this?.let { "$it$SAMESITE_VALUE" }

    companion object {
        val DEPRECATED_COOKIES = listOf(
            "dpgmap_access_token",
            "pip-id-token",
            "app-uses-pip",
            "pip-access-token",
        )
        const val DPG_COMPONENT_AT = "dpg-component-at"
        const val DPG_COMPONENT_UIT = "dpg-component-uit"
        const val AUTH_ID = "authId"
        const val MO_COMPONENT_CLIENT = "mo-component-client"
        const val MO_COMPONENT_CLIENT_VALUE = "android"
        const val SAMESITE_VALUE = "; samesite-value=\"Lax\""
        private const val NU_INTERNAL_COOKIE_BASE_URL = "https://.news.example/"
    }
}
