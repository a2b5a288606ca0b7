/*
 * Draws nothing: ComposedView emits no layout and ignores its modifier, so this item occupies no
 * space.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import be.pellatix.advertising.banner.xandr.model.NativeAdModel

class DefaultViewModel(
    val nativeAdModel: NativeAdModel.Default
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {

    }

}
