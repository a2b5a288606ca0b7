package nl.nu.android.ui.view.label

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DimenRes

/**
 * Padding of the container
 *
 * @param paddingHorizontalWithIcon horizontal padding in pixels of the container when there are
 * icons
 * @param paddingHorizontalNoIcon horizontal padding in pixels of the container when there are no
 * icons
 * @param paddingVertical vertical padding in pixels of the container
 */
class ContainerPadding(
    val paddingHorizontalWithIcon: Float = 0F,
    val paddingHorizontalNoIcon: Float = 0F,
    val paddingVertical: Float = 0F,
) {
    //Constructor with resource dimensions
    @SuppressLint("ResourceType")
    constructor(
        context: Context,
        @DimenRes paddingHorizontalWithIcon: Int? = null,
        @DimenRes paddingHorizontalNoIcon: Int? = null,
        @DimenRes paddingVertical: Int? = null,
    ): this(
        paddingHorizontalWithIcon = paddingHorizontalWithIcon?.let {
            // getDimensionPixelSize rounds to whole pixels, and a non-zero dimension gives at
            // least 1px, before the Float conversion; e.g. 10.4px becomes 10F. A null id gives 0F.
            context.resources.getDimensionPixelSize(
                it
            ).toFloat()
        } ?: 0F,
        paddingHorizontalNoIcon = paddingHorizontalNoIcon?.let {
            context.resources.getDimensionPixelSize(
                it
            ).toFloat()
        } ?: 0F,
        paddingVertical = paddingVertical?.let {
            context.resources.getDimensionPixelSize(
                it
            ).toFloat()
        } ?: 0F,
    )
}
