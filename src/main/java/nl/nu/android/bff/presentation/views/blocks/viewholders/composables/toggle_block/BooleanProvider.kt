/*
 * Feeds true, then false, to Compose previews as parameter values.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BooleanProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
