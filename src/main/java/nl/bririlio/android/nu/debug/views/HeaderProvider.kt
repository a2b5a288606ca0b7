/*
 * Supplies two sample header strings to Compose previews that take a String parameter.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

class HeaderProvider : PreviewParameterProvider<String> {
    override val values = sequenceOf("Debug Header 1", "Another Header")
}
