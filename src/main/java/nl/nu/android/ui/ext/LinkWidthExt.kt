package nl.nu.android.ui.ext

import nl.nu.android.ui.view.label.LabelAlignment
import nl.nu.performance.api.client.enums.LinkWidth

/**
 * Transform LinkWidth to matching LabelAlignment
 *
 * @return The corresponding LabelAlignment
 */
fun LinkWidth?.asLabelAlignment(): LabelAlignment = when (this) {
    LinkWidth.STRETCH -> LabelAlignment.FILL_CONTAINER
    // A missing width is treated like FIT_CONTENT.
    LinkWidth.FIT_CONTENT, null -> LabelAlignment.CENTER
}
