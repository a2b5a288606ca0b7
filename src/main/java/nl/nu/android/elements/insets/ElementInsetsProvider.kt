/*
 * Builds block insets for a layout element by passing its border width, rounded and used equally
 * on all four sides, together with its padding to InsetsProvider.
 */
package nl.nu.android.elements.insets

import android.content.Context
import android.graphics.Rect

import nl.nu.android.decorations.insets.InsetsProvider
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.objects.BlockInsets

import kotlin.math.roundToInt

class ElementInsetsProvider(
    private val context: Context,
    private val element: LayoutElement,
) {

    fun provide(): BlockInsets? =
        InsetsProvider(
            context,
            createBorderInsetDpRect(),
            element.padding,
            null
        ).provide()

    private fun createBorderInsetDpRect(): Rect =
        element.border?.width?.let {
            // A border width of 1.6 rounds to 2 and gives Rect(2, 2, 2, 2). An element without a
            // border or border width gets an empty Rect.
            it.roundToInt().let { insetInt ->
                Rect(insetInt, insetInt, insetInt, insetInt)
            }
        } ?: Rect()
}
