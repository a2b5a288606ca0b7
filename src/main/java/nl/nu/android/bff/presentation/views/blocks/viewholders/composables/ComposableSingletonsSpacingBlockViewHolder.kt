/*
 * Holds one shared composable lambda that renders a spacing block as an empty gap across the full
 * width.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.theme.R
import nl.nu.performance.api.client.objects.SpacingBlock

object ComposableSingletonsSpacingBlockViewHolderKt {
    /**
     * Nothing is read from the block data, so every spacing block gets the same gap.
     * defaultMinSize only sets a minimum of spacing_medium, so a parent constraint that asks for
     * more height still wins.
     */
    internal val lambda886855575: @Composable (BlockData.Default<SpacingBlock>) -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(R.dimen.spacing_medium)),
        )
    }
}
