/*
 * Feeds Compose previews every BffPresentationMode entry in declaration order, so one preview
 * renders once per mode.
 */
package nl.nu.android.ui.composable.toolbar.top

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.nu.android.bff.domain.models.actions.BffPresentationMode

class BffTopBarPreviewDataProvider : PreviewParameterProvider<BffPresentationMode> {
    override val values: Sequence<BffPresentationMode>
        get() = sequenceOf(*BffPresentationMode.entries.toTypedArray())
}
