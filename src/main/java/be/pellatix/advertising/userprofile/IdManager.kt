/*
 * Merges user identifiers from the delegate id managers, externally set IDs, computed device IDs
 * and a cached advertising ID into one map, and includes the device-class IDs only while consent
 * allows them. setExternalUserIds stores the given IDs at once. It then works on the IO
 * dispatcher: it gathers device IDs, passes them to every delegate, fetches all remote delegates
 * in parallel, and emits a UserIdsUpdated event if any fetch succeeded. Withdrawing consent
 * removes the cached advertising ID.
 */
package be.pellatix.advertising.userprofile

import android.content.Context

import be.pellatix.advertising.userprofile.base.ConsentChangeListener
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.RemoteIdManager
import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.coroutine.Dispatchers
import be.pellatix.advertising.userprofile.base.model.UserProfileIdType
import be.pellatix.advertising.userprofile.base.model.UserProfileSdkEvent
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class IdManager(
    private val onEvent: (UserProfileSdkEvent.() -> Unit)?,
    private val idManagers: List<be.pellatix.advertising.userprofile.base.IdManager>,
    private val consentReader: ConsentReader,
    private val cacheManager: CacheManager,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val scope: CoroutineScope = MainScope(),
    private val dispatchers: Dispatchers = Dispatchers
) : be.pellatix.advertising.userprofile.base.IdManager, ConsentChangeListener {

    /**
     * Replaced as a whole by each setExternalUserIds call, never merged.
     */
    private var setUserIds: Map<String, String> = mapOf()
    /**
     * Written only from the coroutine in setExternalUserIds, and only while consent allows the
     * device class.
     */
    private var computedUserIds: Map<String, String> = mapOf()

    /**
     * The cache is read again on every access; the result is an empty map when no advertising ID
     * is cached.
     */
    private val cachedUserIds: Map<String, String>
        get() = cacheManager.value(UserProfileIdType.ADVERTISING_ID.toString())?.let {
            mapOf(UserProfileIdType.ADVERTISING_ID.toString() to it)
        } ?: mapOf()

    override fun getUserIds(): Map<String, String> {
            val userIds = mutableMapOf<String, String>()
            for (idManager in idManagers) {
                // Entries with null values are skipped, and a later delegate overwrites an earlier
                // one on the same key.
                idManager.getUserIds().forEach { mapEntry ->
                    mapEntry.value?.let {
                        userIds[mapEntry.key] = it
                    }
                }
            }

            // The refresh launched here runs in the background and its result is not used; the
            // returned map is built only from values already held.
            return if (consentReader.isDeviceClassAllowed) {
                scope.launch(dispatchers.io) {
                    deviceInfoProvider.provideAllUserProfileIds()
                }
                // Map addition lets the right operand win, so for setUserIds {"a":"1"} and
                // delegate userIds {"a":"2"} the result holds "a" = "2".
                setUserIds + computedUserIds + cachedUserIds + userIds
            } else {
                // Without consent, computed and cached IDs are left out even when they are
                // present.
                setUserIds + userIds
            }
        }

    override fun setExternalUserIds(externalUserIds: Map<String, String>, context: Context) {
        setUserIds = externalUserIds
        scope.launch(dispatchers.io) {
            // Delegates receive these device IDs, not externalUserIds; without consent they get an
            // empty map.
            val defaultUserIds = if (consentReader.isDeviceClassAllowed) {
                deviceInfoProvider.provideAllUserProfileIds()
            } else {
                mapOf()
            }

            // coroutineScope keeps this coroutine open until all async fetches below have
            // finished.
            coroutineScope {
                val jobs = mutableListOf<Deferred<RemoteIdManager.Result>>()
                for (idManager in idManagers) {
                    idManager.setExternalUserIds(defaultUserIds, context)
                    if (idManager is RemoteIdManager) {
                        jobs.add(async { idManager.fetch() })
                    }
                }
                // Every fetch is awaited; one success is enough to report an update
                val remoteIdsUpdated = jobs.fold(false) { updated, job ->
                    when (job.await()) {
                        is RemoteIdManager.Result.Failure -> updated
                        is RemoteIdManager.Result.Success -> true
                    }
                }
                // Consent is checked again after the fetches, so computedUserIds keeps its old
                // value if consent was withdrawn meanwhile.
                if (consentReader.isDeviceClassAllowed) {
                    computedUserIds = defaultUserIds
                }
                if (remoteIdsUpdated) {
                    // The event is sent only if at least one fetch succeeded, and it carries a
                    // fresh getUserIds result, which launches another device-ID refresh when
                    // consent allows.
                    onEvent?.invoke(UserProfileSdkEvent.UserIdsUpdated(getUserIds()))
                }
            }
        }
    }

    override fun onConsentChanged() {
        if (!consentReader.isDeviceClassAllowed) {
            // Only the cached advertising ID is removed; computedUserIds stays, but getUserIds
            // leaves it out while consent is denied.
            cacheManager.remove(UserProfileIdType.ADVERTISING_ID.toString())
        }
    }

}
