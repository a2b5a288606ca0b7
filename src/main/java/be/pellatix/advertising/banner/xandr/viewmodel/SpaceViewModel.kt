/*
 * Renders a native ad space element as an empty Compose Spacer, so its size and placement come
 * entirely from the modifier the caller passes.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import be.pellatix.advertising.banner.xandr.model.NativeAdModel

internal class SpaceViewModel(val nativeAdModel: NativeAdModel.Space) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        Spacer(modifier = modifier)
    }
}
