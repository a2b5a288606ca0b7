/*
 * Fetches a Target from the performance API by slug, first renaming any slug listed in
 * CONVERTED_SLUGS. It then unwraps the PacResponse: a failed response rethrows its error, and a
 * successful response with no body becomes NoTargetFoundForSlugException.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.performance.api.client.PacResponse
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.interfaces.Target

class TargetRepository @Inject constructor(
    private val pac: PerformanceApiClient,
) {
    suspend fun getTarget(slug: String): Target {
        val convertedSlug = convertSlug(slug)
        val pacResponse = pac.targetBySlug(convertedSlug)
        return getTarget(pacResponse, convertedSlug)
    }

    /**
     * For example, "most-read" is requested as "most-viewed"; any slug not in the map passes
     * through unchanged.
     */
    private fun convertSlug(slug: String): String = CONVERTED_SLUGS[slug] ?: slug

    private fun getTarget(pacResponse: PacResponse<Target>, slug: String) = with(pacResponse) {
        // A failed response whose error is null still throws, so callers never receive a null
        // Target.
        if (!isSuccessful) throw error ?: NullPointerException("Non-successful PacResponse but the error is null")
        response ?: throw NoTargetFoundForSlugException(slug)
    }

    class NoTargetFoundForSlugException(slug: String) : Exception("No Target found for slug $slug")
}

// Slugs that are requested under a different name at the API
private val CONVERTED_SLUGS = mapOf("most-read" to "most-viewed")
