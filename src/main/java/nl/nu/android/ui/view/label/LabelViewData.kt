/*
 * Bundles what a label is rendered from: optional prefix and suffix icons around styled texts,
 * plus background, alignment, padding, margin, line spacing, line limits, accessibility title and
 * heading flag, and a fallback font resource.
 */
package nl.nu.android.ui.view.label

import nl.nu.android.ui.view.ClickWrapper
import nl.nu.android.ui.widget.background.BackgroundStyleData
import nl.nu.performance.api.client.objects.StyledText

class LabelViewData(
    val prefixIcon: IconInfo? = null,
    val texts: List<StyledText>? = emptyList(),
    val suffixIcon: IconInfo? = null,
    val backgroundStyle: BackgroundStyleData? = null,
    val alignment: LabelAlignment = LabelAlignment.CENTER,
    val containerPadding: ContainerPadding = ContainerPadding(),
    val containerMargin: ContainerMargin = ContainerMargin(),
    val extraLineSpacingInPx: Float = 0f,
    val isSingleLine: Boolean = false,
    val maxLines: Int? = null,
    val accessibilityTitle: String? = null,
    val isAccessibilityHeading: Boolean = false,
    val fallbackFontRes: Int? = null,
    clickHandler: (() -> Unit)? = null,
) {
    /**
     * The constructor's plain lambda is wrapped once here, and a null lambda leaves this property
     * null rather than holding an empty wrapper.
     */
    val clickHandler: ClickWrapper? = clickHandler?.let { ClickWrapper(it) }
}
