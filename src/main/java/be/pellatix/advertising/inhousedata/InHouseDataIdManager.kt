/*
 * Supplies in-house data user ids (DMOI and rotating RDMOI) from the profile API's cache when
 * consent is given, and fetches them remotely. The external user ids stored by setExternalUserIds
 * go into both the cache lookup and the fetch.
 */
package be.pellatix.advertising.inhousedata

import android.content.Context
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.IdManager
import be.pellatix.advertising.userprofile.base.RemoteIdManager
import be.pellatix.advertising.userprofile.base.model.UserProfileIdType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InHouseDataIdManager(
    private val inHouseDataProfileAPI: InHouseDataProfileAPI,
    private val consentReader: ConsentReader
) : IdManager, RemoteIdManager {
    private var externalUserIds: Map<String, String> = mapOf()

    override fun getUserIds(): Map<String, String> {
        val rtn = mutableMapOf<String, String>()
        // The rotating id is added only after a DMOI is found, and both lookups need consent, so
        // with no consent the map is empty.
        getDMOI()?.let {
            rtn[UserProfileIdType.INHOUSEDATA.toString()] = it
            getRdmoi()?.let {rdmoi ->
                rtn[UserProfileIdType.ROTATING_INHOUSEDATA.toString()] = rdmoi
            }
        }
        return rtn
    }

    private fun getRdmoi(): String? {
        return if (consentReader.hasConsent) {
            inHouseDataProfileAPI.cachedRDMOI()
        } else null
    }

    private fun getDMOI(): String? {
        return if (consentReader.hasConsent) {
            inHouseDataProfileAPI.cachedDMOI(externalUserIds)
        } else null
    }

    /**
     * Suspends the caller until fetchDMOI calls back, then returns that result.
     */
    override suspend fun fetch(): RemoteIdManager.Result = suspendCoroutine {
        inHouseDataProfileAPI.fetchDMOI(externalUserIds) { fetchResult ->
            it.resume(fetchResult)
        }
    }

    override fun setExternalUserIds(externalUserIds: Map<String, String>, context: Context) {
        // Replaces the whole map, so later lookups and fetches use the new ids.
        this.externalUserIds = externalUserIds
    }
}
