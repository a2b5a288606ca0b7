/*
 * Feeds two toggle-row samples to DebugToggleComposableRowPreview, which draws the row once for
 * each sample.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.debug.data.DebugRowData

class DebugRowDataToggleProvider : PreviewParameterProvider<DebugRowData.Toggle> {
    /**
     * Both samples start checked and have empty click handlers, so toggling a preview only flips
     * the row's own switch state; the strings are shown as literal text.
     */
    override val values = sequenceOf(
        DebugRowData.Toggle(
            image = R.drawable.ic_settings_debug_feature_original,
            title = "settings_remote_config_title",
            description = "settings_remote_config_title",
            isChecked = true,
            onClick = {}
        ),
        DebugRowData.Toggle(
            image = R.drawable.ic_settings_debug_feature_original,
            title = "settings_debug_changelog",
            description = "settings_debug_changelog",
            isChecked = true,
            onClick = { }
        )
    )
}
