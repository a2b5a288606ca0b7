/*
 * Sets a view's foreground to the ripple drawable named by a theme attribute: the private helper
 * resolves the attribute against the view's theme into a TypedValue, then each caller loads that
 * value's resource ID as a drawable.
 */
package nl.nu.android.elements.ext

import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources

fun View.assignForegroundRipple() = executeWithResolvedAttribute(
    android.R.attr.selectableItemBackground
) {
    this.foreground = AppCompatResources.getDrawable(
        context,
        it.resourceId
    )
}

fun View.assignForegroundRoundedRipple() = executeWithResolvedAttribute(
    android.R.attr.selectableItemBackgroundBorderless
) {
    this.foreground = AppCompatResources.getDrawable(
        context,
        it.resourceId
    )
}

private fun View.executeWithResolvedAttribute(
    resourceId: Int,
    block: (TypedValue) -> Unit
) {
    val value = TypedValue()
    context.theme.resolveAttribute(
        resourceId,
        value,
        true
    )
    block(value)
}
