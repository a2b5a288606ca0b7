// Stand-in for net.gotev:cookie-store, which the registry does not serve: the JDK's in-memory cookie store, saved to SharedPreferences after each change and read back when created.
package net.gotev.cookiestore

import android.content.Context
import java.net.CookieManager
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject

open class SharedPreferencesCookieStore(context: Context, name: String) : CookieStore {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val store: CookieStore = CookieManager().cookieStore
    private val uriOf = mutableMapOf<HttpCookie, URI?>()

    init {
        val saved = JSONArray(preferences.getString(KEY, "[]"))
        val now = System.currentTimeMillis()
        for (i in 0 until saved.length()) {
            val json = saved.getJSONObject(i)
            val cookie = HttpCookie(json.getString("name"), json.getString("value")).apply {
                domain = json.optString("domain").ifEmpty { null }
                path = json.optString("path").ifEmpty { null }
                secure = json.optBoolean("secure")
                isHttpOnly = json.optBoolean("httpOnly")
                val expiry = json.optLong("expiry", -1)
                maxAge = if (expiry < 0) -1 else (expiry - now) / 1000
            }
            if (cookie.hasExpired()) continue
            val uri = json.optString("uri").ifEmpty { null }?.let(URI::create)
            store.add(uri, cookie)
            uriOf[cookie] = uri
        }
    }

    override fun add(uri: URI?, cookie: HttpCookie?) {
        store.add(uri, cookie)
        if (cookie != null) uriOf[cookie] = uri
        save()
    }

    override fun get(uri: URI?): MutableList<HttpCookie> = store.get(uri)

    override fun getCookies(): MutableList<HttpCookie> = store.cookies

    override fun getURIs(): MutableList<URI> = store.urIs

    override fun remove(uri: URI?, cookie: HttpCookie?): Boolean =
        store.remove(uri, cookie).also { if (it) save() }

    override fun removeAll(): Boolean = store.removeAll().also { uriOf.clear(); save() }

    private fun save() {
        val now = System.currentTimeMillis()
        val saved = JSONArray()
        store.cookies.forEach { cookie ->
            saved.put(JSONObject().apply {
                put("uri", uriOf[cookie]?.toString() ?: "")
                put("name", cookie.name)
                put("value", cookie.value)
                put("domain", cookie.domain ?: "")
                put("path", cookie.path ?: "")
                put("secure", cookie.secure)
                put("httpOnly", cookie.isHttpOnly)
                put("expiry", if (cookie.maxAge < 0) -1 else now + cookie.maxAge * 1000)
            })
        }
        preferences.edit().putString(KEY, saved.toString()).apply()
    }

    private companion object {
        const val KEY = "cookies"
    }
}
