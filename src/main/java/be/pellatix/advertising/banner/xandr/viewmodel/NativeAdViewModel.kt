/*
 * Sealed base for ad view models, each rendering itself through ComposedView.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

sealed class NativeAdViewModel {

    @Composable
    abstract fun ComposedView(modifier: Modifier)

}
