/*
 * Resolves a URL or an article id into a domain Action. It asks the performance API client for a
 * Target and maps that Target with TargetMapper. Both lookups unwrap the response the same way and
 * pass no block id to the mapper.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.android.bff.data.mappers.TargetMapper
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.repositories.IntentRepository
import nl.nu.performance.api.client.PacResponse
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.interfaces.Target

class IntentRepositoryImpl @Inject constructor(
    private val pac: PerformanceApiClient,
    private val targetMapper: TargetMapper,
) : IntentRepository {
    /**
     * When the mapper returns null, this throws NullPointerException, so callers get either a
     * non-null Action or an exception.
     */
    override suspend fun getIntentByUrl(url: String): Action = pac
        .targetByUrl(url)
        .getTarget()
        .mapToIntentOrNull()
        ?: throw NullPointerException("No Intent found")

    override suspend fun getIntentByArticleId(articleId: String): Action = pac
        .targetByItemId(articleId)
        .getTarget()
        .mapToIntentOrNull()
        ?: throw NullPointerException("No Intent found")

    /**
     * A failed response rethrows its own error, while a successful one without a body throws
     * NullPointerException instead.
     */
    private fun PacResponse<Target>.getTarget(): Target = if (this.isSuccessful) {
        this.response ?: throw NullPointerException("Successful PacResponse but Target is null")
    } else {
        throw this.error ?: NullPointerException("Non-successful PacResponse<Target> but the error is null")
    }

    private fun Target.mapToIntentOrNull(): Action?  =
        targetMapper.map(this, null)
}
