/*
 * Supplies two DebugRowData.Default samples to Compose previews that take a DebugRowData
 * parameter, so each preview is drawn once per sample.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.debug.data.DebugRowData

class DebugRowDataProvider : PreviewParameterProvider<DebugRowData> {
    /**
     * The type is the Default subtype, but Sequence is covariant, so it still satisfies the
     * provider's DebugRowData type.
     */
    override val values: Sequence<DebugRowData.Default> = sequenceOf(
        DebugRowData.Default(
            image = R.drawable.ic_settings_debug_feature_original,
            title = "settings_remote_config_title",
            description = "settings_remote_config_title"
        ),
        DebugRowData.Default(
            image = R.drawable.baseline_cookie_24,
            title = "settings_remote_config_title",
            description = "settings_remote_config_title"
        )
    )
}
