/*
 * Sizes a view along one axis to a percentage of its parent's inner size, that is the size minus
 * padding on that axis. Because the parent has no size until it is measured, the work is deferred
 * by re-posting on the parent until its width or height, whichever matches the axis, reads
 * non-zero. The computed size then goes into the target's layout params.
 */
package nl.nu.android.elements.sizing.modifiers

import android.view.View
import kotlin.math.roundToInt
import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.data.ExplicitAxisSize
import nl.nu.android.elements.data.Modifier

class RelativeAxisSizeModifier(
    private val parentView: View,
    private val axis: Axis,
    size: ExplicitAxisSize.RelativeToParent
) : Modifier<View> {

    /**
     * A percentage of 50 gives a factor of 0.5.
     */
    private val factor = size.percentage / 100f

    /**
     * Reassigning the layout params, not only mutating them, passes them through setLayoutParams,
     * so an ElementBaseView target also resizes its inner view.
     */
    override fun applyTo(target: View) {
        applyWhenParentIsMeasured {
            when(axis) {
                Axis.HORIZONTAL -> {
                    val layoutParams = target.layoutParams
                    layoutParams.width = calculateWidth()
                    target.layoutParams = layoutParams
                }

                Axis.VERTICAL -> {
                    val layoutParams = target.layoutParams
                    layoutParams.height = calculateHeight()
                    target.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Example: width 1000 with padding 20 and 20 gives 960, and times 0.5 that rounds to 480.
     */
    private fun calculateWidth() =
        ((parentView.width - parentView.paddingStart - parentView.paddingEnd) * factor).roundToInt()

    private fun calculateHeight() =
        ((parentView.height - parentView.paddingTop - parentView.paddingBottom) * factor).roundToInt()

    /**
     * Only the axis being sized must be non-zero, so a parent with width but no height still sizes
     * horizontally at once.
     */
    private fun applyWhenParentIsMeasured(configurationBlock: () -> Unit) = runWhenValueIsNotZero(
        valueObtainingBlock = {
            when(axis) {
                Axis.HORIZONTAL -> parentView.width
                Axis.VERTICAL -> parentView.height
            }
        },
        configurationBlock = configurationBlock
    )

    // Re-posts on the parent until the obtained value is non-zero, then runs the configuration.
    private fun runWhenValueIsNotZero(
        valueObtainingBlock: () -> Int,
        configurationBlock: () -> Unit
    ) {
        if (valueObtainingBlock() == 0) {
            parentView.post { runWhenValueIsNotZero(valueObtainingBlock, configurationBlock) }
        } else {
            configurationBlock()
        }
    }
}
