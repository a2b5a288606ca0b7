/*
 * Suspending lookup mapping a hyperlink target and optional block id to a nullable Action.
 */
package nl.nu.android.bff.domain.repositories

import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.objects.HyperLinkTarget

interface HyperlinkRepository {
    suspend fun getIntent(
        blockId: String?,
        hyperlink: HyperLinkTarget
    ): Action?
}
