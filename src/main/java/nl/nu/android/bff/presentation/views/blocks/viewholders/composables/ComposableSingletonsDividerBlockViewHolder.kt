/*
 * Holds one shared composable lambda that draws a divider block, so every bind can pass the same
 * instance to its view holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import androidx.compose.foundation.focusable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.dividerColor
import nl.nu.android.ui.view.DividerBlockComposable
import nl.nu.performance.api.client.objects.DividerBlock

object ComposableSingletonsDividerBlockViewHolderKt {
    /**
     * The block data is never read, so every divider looks the same. The spacing_minimum dimension
     * and the theme's divider color are passed by position to DividerBlockComposable.
     * Modifier.focusable() lets the divider take focus.
     */
    internal val lambda1289007083: @Composable (BlockData.Default<DividerBlock>) -> Unit = {
        DividerBlockComposable(
            Modifier.focusable(),
            dimensionResource(R.dimen.spacing_minimum),
            MaterialTheme.colorScheme.dividerColor,
        )
    }
}
