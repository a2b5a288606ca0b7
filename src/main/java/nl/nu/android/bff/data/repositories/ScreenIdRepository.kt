/*
 * Resolves a slug to a screen id through TargetRepository and keeps the answer per slug in memory.
 * getScreenId checks the map, fetches on a miss, then reads the map. A target that is not a
 * ScreenTarget, or a slug reported as not found, is cached as null so repeat calls skip the
 * lookup. Any other failure is rethrown without caching, so the next call tries again.
 */
package nl.nu.android.bff.data.repositories

import java.util.concurrent.CancellationException
import javax.inject.Inject

import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.objects.ScreenTarget

class ScreenIdRepository @Inject constructor(
    private val targetRepository: TargetRepository,
) {
    /**
     * Null values are real entries meaning "no screen for this slug", which is why presence is
     * tested with containsKey rather than a null read.
     */
    private val slugIdCache = mutableMapOf<String, String?>()

    suspend fun getScreenId(slug: String): String? {
        if (!hasCachedValueForSlug(slug)) {
            fetchAndCacheResultForSlug(slug)
        }

        return slugIdCache[slug]
    }

    private fun hasCachedValueForSlug(slug: String): Boolean = slugIdCache.containsKey(slug)

    private suspend fun fetchAndCacheResultForSlug(slug: String) = getTargetResult(slug)
        .onSuccess { target -> slugIdCache[slug] = target.getScreenIdOrNull() }
        .onFailure { throwable ->
            if (throwable is TargetRepository.NoTargetFoundForSlugException) {
                slugIdCache[slug] = null
            } else {
                // Otherwise propagate the throwable as this was not caused by the slug
                // not being found
                throw throwable
            }
        }

    private fun Target.getScreenIdOrNull(): String? = ((this as? ScreenTarget)?.screenId)

    // Cancellation is rethrown so that coroutine cancellation is not swallowed
    private suspend fun getTargetResult(slug: String): Result<Target> = try {
        Result.success(targetRepository.getTarget(slug))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
