/*
 * Compose preview parameter provider with exactly one callback, which only writes a debug log line
 * when it is invoked.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import timber.log.Timber

class DebugOptionsComposableScreenProvider : PreviewParameterProvider<() -> Unit> {
    override val values = sequenceOf<() -> Unit>(
        {
            Timber.d("navigate back")
        }
    )
}
