/*
 * Keeps string values in a private SharedPreferences file, each wrapped as a JSON CacheEntry
 * stamped with an expiration date a given number of days ahead. Reads decode that JSON back and
 * yield null when the key is missing or its text won't decode. Expiration parses the stored date
 * text back into a Date. Freshness of the whole cache is judged only by the expiration of the
 * entry under the dmoi key.
 */
package be.pellatix.advertising.userprofile.base.cache

import android.content.Context
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CacheManager(
    private val context: Context,
    private val json: Json = Json.Default,
    private val gregorianCalendarFactory: GregorianCalendarFactory = GregorianCalendarFactory()
) {
    companion object {

        const val STORE_KEY = "store"
        const val DMOI_KEY = "dmoi"

        private const val EXPIRATION_DATE_OFFSET = 1
    }

    /**
     * The write is asynchronous through apply. For example, with the default offset of 1, a value
     * stored now expires one calendar day later.
     */
    fun store(key: String, value: String?, expirationOffset: Int = EXPIRATION_DATE_OFFSET) {
        Log.d("@@@","Storing $key with value $value")
        val sharedPreferences = context.getSharedPreferences(STORE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val cacheEntry = CacheEntry(value, expirationDateAsString(expirationOffset))

        editor.putString(key, json.encodeToString(cacheEntry))
        editor.apply()
    }

    fun remove(key: String) {
        Log.d("@@@","Removing $key")
        val sharedPreferences = context.getSharedPreferences(STORE_KEY, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(key).apply()
    }

    fun value(key: String): String? = entry(key)?.value

    fun isFreshCache(): Boolean {
        val expirationDate = expiration(DMOI_KEY) ?: return false

        // The cache counts as fresh only while now is strictly before the expiration; equal or
        // later counts as stale.
        return Date().compareTo(expirationDate) < 0
    }

    fun expiration(key: String): Date? {
        // This pattern mirrors Date.toString, the form in which expirationDateAsString stores
        // dates, so dates written by store parse back.
        val dateFormat = SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.ENGLISH)

        val dateString = entry(key)?.date ?: return null

        return try {
            dateFormat.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    private fun entry(key: String): CacheEntry? {
        val sharedPreferences = context.getSharedPreferences(STORE_KEY, Context.MODE_PRIVATE)

        return try {
            // A missing key becomes an empty string, which fails to decode and so returns null,
            // just like a corrupt entry.
            json.decodeFromString<CacheEntry>(sharedPreferences.getString(key, null) ?: "")
        } catch (e: SerializationException) {
            null
        }
    }

    private fun expirationDateAsString(expirationOffset: Int): String {
        val cal = gregorianCalendarFactory.instance()
        cal.time = Date()

        cal.add(Calendar.DATE, expirationOffset)

        // Date.toString renders in the device's default time zone, in the form that expiration
        // parses.
        return cal.time.toString()
    }
}
