/*
 * Supplies the video control overlay previews with two parameter sets: casting available and
 * unavailable.
 */
package nl.nu.android.ui.composable.videoplayer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ControlOverlayPreviewProvider :
    PreviewParameterProvider<VideoControlOverlayTestParameters> {
    /**
     * Each element of the sequence renders as its own preview.
     */
    override val values =
        sequenceOf(
            VideoControlOverlayTestParameters(
                isCastingAvailable = true,
            ),
            VideoControlOverlayTestParameters(
                isCastingAvailable = false,
            ),
        )
}
