/*
 * Maps a backend link alignment onto the label alignment used by views, treating a missing value
 * as centered.
 */
package nl.nu.android.ui.ext

import nl.nu.android.ui.view.label.LabelAlignment
import nl.nu.performance.api.client.enums.LinkAlignment

/**
 * Transform LinkAlignment to matching LabelAlignment
 *
 * @return The corresponding LabelAlignment
 */
fun LinkAlignment?.asLabelAlignment(): LabelAlignment = when (this) {
    LinkAlignment.LEFT -> LabelAlignment.LEFT
    LinkAlignment.CENTER, null -> LabelAlignment.CENTER
    LinkAlignment.RIGHT -> LabelAlignment.RIGHT
    // A stretched link becomes FILL_CONTAINER, so the label fills its container.
    LinkAlignment.STRETCH -> LabelAlignment.FILL_CONTAINER
}
