package nl.nu.android.ui.view.label

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Margins for the container
 *
 * @param startPx margin at the start of the container
 * @param endPx margin at the end of the container
 */
class ContainerMargin(
    val startPx: Int = 0,
    val endPx: Int = 0,
) {
    //Constructor with resource dimensions
    constructor(
        context: Context,
        @DimenRes start: Int? = null,
        @DimenRes end: Int? = null,
    ): this(
        startPx = start?.let { context.resources.getDimensionPixelSize(it) } ?: 0,
        endPx = end?.let { context.resources.getDimensionPixelSize(it) } ?: 0,
    )
}
