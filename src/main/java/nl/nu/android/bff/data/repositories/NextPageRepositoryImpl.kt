/*
 * Fetches the next page of blocks for a cursor from the performance API client and turns it into a
 * domain Page. loadNextPage requests the page, then mapToPage unwraps the response through
 * getBlockPage and maps each block with the screen id attached.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.android.bff.data.mappers.BlockMapper
import nl.nu.android.bff.domain.models.Page
import nl.nu.android.bff.domain.repositories.NextPageRepository
import nl.nu.performance.api.client.PacResponse
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.objects.BlockPage

class NextPageRepositoryImpl @Inject constructor(
    private val pac: PerformanceApiClient,
    private val blockMapper: BlockMapper,
) : NextPageRepository {

    override suspend fun loadNextPage(screenId: String, cursor: String) = pac
        .blockPageByCursor(cursor)
        .mapToPage(screenId)

    /**
     * A null block list becomes an empty list; the next cursor, refresh token and swipelane ids
     * are passed through unchanged.
     */
    private fun PacResponse<BlockPage>.mapToPage(screenId: String) = getBlockPage().let {
        Page(
            it.blocks?.map { block ->
                blockMapper.map(
                    block = block,
                    screenId = screenId,
                )
            } ?: emptyList(),
            it.nextCursor,
            it.refreshToken,
            it.swipelaneIds,
        )
    }

    /**
     * A failed response throws its own error, and a missing body or missing error throws a
     * NullPointerException, so callers never receive a null page.
     */
    private fun PacResponse<BlockPage>.getBlockPage() = if (isSuccessful) {
        response ?: throw NullPointerException("Successful PacResponse but BlockPage is null")
    } else {
        throw error ?: NullPointerException("Non-successful PacResponse but the error is null")
    }
}
