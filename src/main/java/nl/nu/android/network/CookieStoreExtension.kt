/*
 * Finds the first cookie stored for a URI whose name matches, case-insensitively if asked, or
 * returns null.
 */
package nl.nu.android.network

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

fun CookieStore.getCookieByName(
    uri: URI,
    name: String,
    ignoreCase: Boolean = false,
): HttpCookie? = this.get(uri)
    .firstOrNull { cookie -> name.equals(cookie.name, ignoreCase = ignoreCase) }
