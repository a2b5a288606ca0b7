/*
 * Turns a hyperlink's target into a domain Action through TargetMapper, passing along the block id
 * the link came from. A hyperlink with no target yields null without calling the mapper.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.android.bff.data.mappers.TargetMapper
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.repositories.HyperlinkRepository
import nl.nu.performance.api.client.objects.HyperLinkTarget

class HyperlinkRepositoryImpl @Inject constructor(
    private val targetMapper: TargetMapper,
) : HyperlinkRepository {
    override suspend fun getIntent(
        blockId: String?,
        hyperlink: HyperLinkTarget
    ): Action? = hyperlink.target?.let { target ->
        targetMapper.map(target, blockId)
    }
}
