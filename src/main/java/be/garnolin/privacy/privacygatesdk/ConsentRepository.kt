/*
 * Persists the consent id, the consent flag, the cache expiration date and the backend key/value
 * map in the default shared preferences. saveConsent clears and rewrites the IABTCF_ and
 * dpg-pg-backend- keys in one editor, then reads the result back through fetchConsentCacheInfo.
 * deleteAll also removes the dpg-pg-sdk- keys. Read failures are counted and turned into null,
 * while write failures are counted and rethrown.
 */
package be.garnolin.privacy.privacygatesdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorMessage
import be.garnolin.privacy.privacygatesdk.observability.MetricsService
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A repository responsible for persisting and retrieving user consent
 */
open class ConsentRepository(
    context: Context,
    private val metricsService: MetricsService
) {
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    open fun getConsentId(): String? = getStringValue(StorageKey.CONSENT_ID)

    /**
     * Returns the same id it stores, so ConsentIdResolver can store and assign it in one
     * expression. apply updates the in-memory preferences at once, so getConsentId sees the value
     * immediately.
     */
    open fun setConsentId(consentId: String): String =
        consentId.apply { setStringValue(StorageKey.CONSENT_ID, this) }

    /**
     * Stores the consent together with its cache expiration date.
     * @return the cache info read back after storing
     */
    @Suppress("TooGenericExceptionCaught")
    internal open fun saveConsent(
        consent: ConsentForStorage,
        expirationDate: Date
    ): ConsentCacheInfo? {
        try {
            val writeSharedPreferences = sharedPreferences.edit()
            // Old backend keys are removed only when a new map is present. The removals and puts
            // share one editor, and the editor performs removals before puts, so keys in the new
            // map survive.
            consent.mobileStorageData?.let {
                deleteMobileStorageData(writeSharedPreferences, sharedPreferences)
                insertMobileStorageData(it, writeSharedPreferences)
            }
            writeSharedPreferences.putBoolean(
                StorageKey.HAS_VALID_CONSENT.value,
                consent.hasValidConsent
            )
            writeSharedPreferences.putString(
                StorageKey.CACHE_EXPIRATION_DATE.value,
                formatter.format(expirationDate)
            )
            // apply updates memory immediately, so the read back on the next line sees the values
            // just written.
            writeSharedPreferences.apply()
            return fetchConsentCacheInfo()
        } catch (e: Exception) {
            // The error is counted and then rethrown, so callers must handle the failure.
            metricsService.countError(ErrorMessage.FAILED_TO_WRITE_TO_CACHE_LOCAL_STORAGE, e)
            throw e
        }
    }

    @Suppress("TooGenericExceptionCaught")
    internal open fun fetchConsentCacheInfo(): ConsentCacheInfo? {
        try {
            val localHasValidConsent = getBooleanValue(StorageKey.HAS_VALID_CONSENT)
            val dateString = getStringValue(StorageKey.CACHE_EXPIRATION_DATE)
            // Without a stored expiration date there is no cache info, even if the consent flag is
            // set. A date that fails to parse throws and ends in the catch, which returns null.
            if (!dateString.isNullOrBlank()) {
                val date = formatter.parse(dateString)
                // This value lives under a dpg-pg-backend- key, so it only exists if it came from
                // the saved backend map. Anything other than the exact string "true" counts as
                // false.
                val isAuthenticated = getStringValue(StorageKey.IS_AUTHENTICATED_CONSENT) == "true"
                return ConsentCacheInfo(
                    hasValidConsent = localHasValidConsent,
                    cacheExpiration = date,
                    isAuthenticated = isAuthenticated
                )
            }
            return null
        } catch (e: Exception) {
            metricsService.countError(ErrorMessage.FAILED_TO_READ_CACHE)
            return null
        }
    }

    private fun getStringValue(key: StorageKey): String? =
        sharedPreferences.getString(key.value, null)

    private fun getBooleanValue(key: StorageKey): Boolean =
        sharedPreferences.getBoolean(key.value, false)

    private fun setStringValue(key: StorageKey, value: String) {
        val write = sharedPreferences.edit()
        write.putString(key.value, value)
        write.apply()
    }

    private fun insertMobileStorageData(
        mobileStorageData: Map<String, Any>,
        writeSharedPreferences: SharedPreferences.Editor
    ) {
        // Numbers are narrowed with toInt, so 4 stays 4 but 1.9 becomes 1. Every other value,
        // Booleans included, is stored as its toString text.
        mobileStorageData.forEach { (key, value) ->
            if (value is Number) {
                writeSharedPreferences.putInt(key, value.toInt())
            } else {
                writeSharedPreferences.putString(key, value.toString())
            }
        }
    }

    internal companion object {
        /**
         * The pattern has no zone and keeps whole seconds only, so milliseconds are lost between
         * save and read.
         */
        @SuppressLint("SimpleDateFormat")
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        /**
         * Clears backend and SDK keys, including the consent id, in one editor. A
         * ConsentIdResolver created afterwards adopts a legacy id or generates a new UUID.
         */
        internal fun deleteAll(context: Context) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val write = sharedPreferences.edit()
            deleteMobileStorageData(write, sharedPreferences)
            deleteSdkData(write, sharedPreferences)
            write.apply()
        }

        private fun deleteSdkData(
            writeSharedPreferences: SharedPreferences.Editor,
            sharedPreferences: SharedPreferences
        ) {
            val prefs = sharedPreferences.all
            for (entry in prefs.entries) {
                val key = entry.key
                if (key.startsWith("dpg-pg-sdk-")) {
                    writeSharedPreferences.remove(entry.key)
                }
            }
        }

        private fun deleteMobileStorageData(
            writeSharedPreferences: SharedPreferences.Editor,
            sharedPreferences: SharedPreferences
        ) {
            val prefs = sharedPreferences.all
            for (entry in prefs.entries) {
                val key = entry.key
                // IS_AUTHENTICATED_CONSENT matches the dpg-pg-backend- prefix, so it is removed
                // here rather than by deleteSdkData.
                if (key.startsWith("IABTCF_") || key.startsWith("dpg-pg-backend-")) {
                    writeSharedPreferences.remove(entry.key)
                }
            }
        }
    }

    /**
     * The first three keys carry the dpg-pg-sdk- prefix and are removed only by deleteAll. The
     * last key is replaced whenever saveConsent receives a map.
     */
    enum class StorageKey(val value: String) {
        CONSENT_ID("dpg-pg-sdk-consent-id"),
        HAS_VALID_CONSENT("dpg-pg-sdk-has-valid-consent"),
        CACHE_EXPIRATION_DATE("dpg-pg-sdk-cache-expiration-date"),
        IS_AUTHENTICATED_CONSENT("dpg-pg-backend-is-authenticated-consent")
    }
}
