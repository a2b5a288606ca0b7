/*
 * Returns Cxense user segment IDs grouped by section, and returns an empty map unless the consent
 * reader reports consent. When persisted query IDs are configured, each section's query is run
 * first to resolve its site group IDs, and those IDs feed the segment lookups; otherwise the
 * configured site group IDs are used directly. The SDK's callback calls are wrapped as suspend
 * functions and driven by runBlocking, so segments() blocks the calling thread until every lookup
 * finishes. A section whose lookup fails is logged and left out of the result.
 */
package be.pellatix.advertising.cxense

import be.pellatix.advertising.cxense.models.CxenseUserIdentifier
import be.pellatix.advertising.cxense.models.SiteGroupResponse
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.UserSegmentsManager
import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.LoadCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

/**
 * Implementation of [UserSegmentsManager] for Cxense SDK.
 */
class CxenseUserSegmentsManager(
    private val cxenseSdk: CxenseSdk,
    private val consentReader: ConsentReader,
    private val persistedQueryIds: Map<String, String>?,
    private val siteGroupIds: Map<String, Set<String>>?,
    private val logger: Logger = Logger
) : UserSegmentsManager {

    override fun segments(): Map<String, Set<String>> =
        if (!consentReader.hasConsent) {
            emptyMap()
        }
        else {
            // With both sources null or empty, no SDK call is made.
            if (persistedQueryIds.isNullOrEmpty() && siteGroupIds.isNullOrEmpty()) {
                emptyMap()
            }
            else {
                runBlocking {
                    // Persisted query IDs take precedence, so siteGroupIds is ignored whenever
                    // they are present; the !! holds because the check above guarantees
                    // siteGroupIds is non-empty here.
                    if (persistedQueryIds.isNullOrEmpty()) {
                        segments(siteGroupIds!!)
                    } else {
                        // Sections whose site groups cannot be resolved are logged and skipped
                        val siteGroupIdsBySection = LinkedHashMap<String, Set<String>>()
                        // Queries run one after another in map order, and the LinkedHashMap keeps
                        // that order in the result.
                        for ((section, persistedId) in persistedQueryIds) {
                            try {
                                siteGroupIdsBySection[section] = getSiteGroupIds(persistedId)
                            } catch (e: Throwable) {
                                logger.e("Failed to retrieve siteGroupIds : $e")
                            }
                        }
                        segments(siteGroupIdsBySection)
                    }
                }
            }
        }

    private suspend fun segments(siteGroupIds: Map<String, Set<String>>): Map<String, Set<String>> = if (siteGroupIds.isEmpty()) {
        emptyMap()
    } else {
        // Sections whose segments cannot be retrieved are logged and skipped
        val segmentsBySection = LinkedHashMap<String, Set<String>>()
        // For example, {"a" to {"g1"}} yields {"a" to the segment IDs the SDK returns for g1}.
        for ((section, sectionSiteGroupIds) in siteGroupIds) {
            try {
                segmentsBySection[section] = getSegments(sectionSiteGroupIds)
            } catch (e: Throwable) {
                logger.e("Failed to retrieve segments : $e")
            }
        }
        segmentsBySection
    }

    /**
     * A null default user ID throws inside this block, and the catch in segments() logs and skips
     * the section.
     */
    private suspend fun getSegments(siteGroupIds: Set<String>) = suspendCoroutine<Set<String>> { continuation ->
        val userIdentities = mapOf((cxenseSdk.defaultUserId ?: throw IllegalStateException("Cxense user id is null")) to "cx")
            .let { CxenseUserIdentifier.asUserIdentities(it) }

        // The single identity pairs the SDK's default user ID with the type "cx".
        cxenseSdk.getUserSegmentIds(userIdentities, siteGroupIds.toList(), object : LoadCallback<List<String>> {
            override fun onSuccess(data: List<String>) {
                // Any duplicate IDs from the SDK collapse into one set entry.
                continuation.resume(mutableSetOf(*data.toTypedArray()))
            }

            override fun onError(throwable: Throwable) {
                continuation.resumeWithException(throwable)
            }
        })
    }

    private suspend fun getSiteGroupIds(persistedQueryId: String) = suspendCoroutine<Set<String>> { continuation ->
        cxenseSdk.executePersistedQuery(ENDPOINT_SITE_GROUP, persistedQueryId, null,
            object : LoadCallback<SiteGroupResponse> {
                override fun onSuccess(data: SiteGroupResponse) {
                    // Only the id of each returned site group is kept.
                    continuation.resume(data.siteGroups.map { it.id }.toSet())
                }

                override fun onError(throwable: Throwable) {
                    continuation.resumeWithException(throwable)
                }
            })
    }

    /**
     * No results are cached, so there is nothing to reset.
     */
    override fun resetCache() {}

    companion object {
        private const val ENDPOINT_SITE_GROUP = "/site/group"
    }
}
