package nl.nu.android.ui.ext

import androidx.compose.ui.graphics.Color
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.performance.api.client.objects.HyperLinkTarget

/**
 * A collection of values that are passed along together while copying.
 */
internal data class CopierContext(
    val primaryColor: Color,
    val linkTargetsMap: List<HyperLinkTarget>?,
    val htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler?,
)
