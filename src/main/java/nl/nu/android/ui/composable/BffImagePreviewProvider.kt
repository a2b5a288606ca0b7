/*
 * Supplies three preview inputs, each pairing a Boolean flag with a drawable resource: a large
 * placeholder with the flag off, and an icon with the flag on and off.
 */
package nl.nu.android.ui.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.nu.android.ui.R

class BffImagePreviewProvider : PreviewParameterProvider<Pair<Boolean, Int>> {
    /**
     * The getter builds a new sequence on every access.
     */
    override val values: Sequence<Pair<Boolean, Int>>
        get() = sequenceOf(
            Pair(
                false,
                R.drawable.placeholder_image_large
            ),
            Pair(
                true,
                R.drawable.ic_account_settings
            ),
            Pair(
                false,
                R.drawable.ic_account_settings
            ),
        )
}
