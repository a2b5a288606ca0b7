/*
 * Persists HTTP cookies in shared preferences under "nu-cookies" and exposes them as a java.net
 * CookieStore. Every operation delegates to SharedPreferencesCookieStore while holding a lock on
 * that class object, so concurrent calls run one at a time. Before storing, add rewrites the
 * cookie's domain and path from the request URI. It drops cookies that end up without a domain.
 * Expired cookies are purged once, when the singleton is built.
 */
package nl.nu.android.network

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton
import net.gotev.cookiestore.SharedPreferencesCookieStore
import nl.nu.android.configurations.environments.EnvironmentController
import timber.log.Timber

@Singleton
class NuCookieStore
@Inject
constructor(
    @ApplicationContext context: Context,
    val environmentController: EnvironmentController,
) : CookieStore {
    private val internalCookieStore = SharedPreferencesCookieStore(context, "nu-cookies")

    init {
        // Remove expired cookies from the store when it's created.
        val bffUri = URI.create(environmentController.apiUrls.performanceApiUrl)
        internalCookieStore.cleanupExpiredCookies(bffUri)
    }

    // The lock is the class object, not this instance, so any other code that synchronizes on the
    // same class also competes for it.
    private fun getMonitor(): Any = SharedPreferencesCookieStore::class.java

    private fun CookieStore.cleanupExpiredCookies(bffUri: URI) {
        cookies
            .filter { cookie -> cookie.hasExpired() }
            .forEach { cookie -> remove(bffUri, cookie) }
    }

    override fun add(uri: URI?, cookie: HttpCookie?) {
        synchronized(getMonitor()) {
            // A null cookie is ignored. Otherwise the caller's cookie object is changed in place,
            // not copied.
            val newCookie = addCookieDomainInfo(uri, cookie) ?: return

            // The domain is null when the URI is null or has no host, so such cookies are logged
            // and never stored.
            if (newCookie.domain == null) {
                Timber.e(
                    IllegalArgumentException(
                        "Null domain for cookie: ${cookie?.name ?: "null-name"} " +
                            "ignoring add operation",
                    ),
                )
                return
            }
            internalCookieStore.add(uri, newCookie)
        }
    }

    override fun get(uri: URI?): MutableList<HttpCookie> =
        synchronized(getMonitor()) { internalCookieStore.get(uri) }

    override fun getCookies(): MutableList<HttpCookie> =
        synchronized(getMonitor()) { internalCookieStore.cookies }

    override fun getURIs(): MutableList<URI> = synchronized(getMonitor()) { internalCookieStore.getURIs() }

    override fun remove(uri: URI?, cookie: HttpCookie?): Boolean =
        synchronized(getMonitor()) { internalCookieStore.remove(uri, cookie) }

    override fun removeAll(): Boolean = synchronized(getMonitor()) { internalCookieStore.removeAll() }

    // Sets the cookie's domain to the request host and its path to the request path without trailing slashes.
    private fun addCookieDomainInfo(uri: URI?, cookie: HttpCookie?): HttpCookie? {
        cookie?.domain = uri?.host
        if (cookie != null) {
            cookie.path = uri?.path?.dropLastWhile { it == '/' }
        }
        return cookie
    }
}
