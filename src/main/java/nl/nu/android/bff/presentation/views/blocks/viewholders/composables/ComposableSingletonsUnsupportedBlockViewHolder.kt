/*
 * Holds one shared composable lambda that shows a fixed notice for a block. It is typed on the
 * generic Block, so any kind of block can be passed to it.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.theme.R
import nl.nu.performance.api.client.interfaces.Block

object ComposableSingletonsUnsupportedBlockViewHolderKt {
    /**
     * Draws white, centered text on a red band that spans the full width. The padding comes after
     * the background in the modifier chain, so the red area also covers the spacing_medium padding
     * around the text. The block's contents are never read, so every such block looks the same.
     */
    internal val lambda818146253: @Composable (BlockData.Default<Block>) -> Unit = {
        Text(
            text = "This block is not supported",
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Red)
                .padding(dimensionResource(R.dimen.spacing_medium)),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
