package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The root of a block's composed content: the block's common modifier around its content.
 */
@Composable
internal fun RootViewHolderComposable(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        content()
    }
}
