/*
 * Reads and edits the device's push registration through the DPNS client, fetched from the
 * application context on each call. Every method goes through one helper, so a configuration
 * failure yields an empty string, false, or a skipped edit.
 */
package nl.nu.android.push

import android.content.Context
import android.text.TextUtils

import com.welvelin.dpns.client.android.DPNS
import com.welvelin.dpns.client.android.DPNSConfigurationException

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

/**
 * Classed for obtaining information and performing actions with the dpns service
 */
class PushNotificationServiceImpl @Inject constructor(
    @ApplicationContext val context: Context
) : PushNotificationService {

    override fun getRegistrationId(): String =
        dpns { it.registrationId }.orEmpty()

    /**
     * Tags are joined by commas, so tags a and b give "a,b".
     */
    override fun getPushTags(): String =
        dpns { TextUtils.join(",", it.tags) }.orEmpty()

    /**
     * The device token is the same value as the registration id.
     */
    override fun getDeviceToken(): String =
        dpns { it.registrationId }.orEmpty()

    override fun getDeviceSecret(): String =
        dpns { it.deviceSecret }.orEmpty()

    override fun setCachedTags(tags: List<String>) {
        // Replaces the whole tag set; duplicate entries in the list collapse into one.
        dpns { it.editRegistration().setTags(tags.toSet()).commit() }
    }

    override fun addCachedTag(tag: String) {
        dpns { it.editRegistration().addTag(tag).commit() }
    }

    override fun removeCachedTag(tag: String) {
        dpns { it.editRegistration().removeTag(tag).commit() }
    }

    override fun containsCachedTag(tag: String): Boolean {
        return dpns { it.tags.contains(tag) } ?: false
    }

    override fun ping() {
        dpns { it.ping() }
    }

    /**
     * Only DPNSConfigurationException is caught; it is logged and gives null.
     */
    private inline fun <T> dpns(block: (DPNS) -> T?): T? {
        return try {
            val dpns = DPNS.getInstance(context)
            block(dpns)
        } catch (e: DPNSConfigurationException) {
            Timber.e(e); null
        }
    }
}
