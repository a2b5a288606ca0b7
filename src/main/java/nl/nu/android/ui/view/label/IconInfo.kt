package nl.nu.android.ui.view.label

import nl.nu.android.ui.R
import nl.nu.performance.api.client.interfaces.Image

/**
 * Icon information for the [LabelView].
 */
data class IconInfo(
    val image: Image?,
    val height: Int = R.dimen.label_view_icon_default_height,
    val accessibilityTitle: String? = null,
)
