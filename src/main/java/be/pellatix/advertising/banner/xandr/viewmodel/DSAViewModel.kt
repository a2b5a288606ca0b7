/*
 * Wraps one child view in a clickable area, shown only when a DSA config exists and the privacy
 * link is not blank; otherwise nothing is composed. A tap launches the suspend click handler with
 * null in a scope bound to the composition.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import be.pellatix.advertising.banner.xandr.model.DSAConfig
import be.pellatix.advertising.banner.xandr.model.NativeAdModel

import kotlinx.coroutines.launch

class DSAViewModel(
    private val nativeAdModel: NativeAdModel.DSA,
    private val clickHandler: suspend (x: Int?) -> Unit,
    private val privacyLink: String?,
    private val dsa: DSAConfig?,
    private val content: () -> NativeAdViewModel
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        if (dsa != null && !privacyLink.isNullOrBlank()) {
            val scope = rememberCoroutineScope()
            // Keyed on scope and this, so the click lambda is rebuilt only when either changes.
            val onClick = remember<() -> Unit>(scope, this) { {
                scope.launch {
                    clickHandler.invoke(null)
                }
            } }

            content().ComposedView(modifier.clickable(onClick = onClick))
        }
    }

}
