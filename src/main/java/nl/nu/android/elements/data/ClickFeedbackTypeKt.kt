/*
 * Maps each feedback type to the View extension that resolves the matching theme attribute and
 * sets its drawable as the view's foreground.
 */
package nl.nu.android.elements.data

import android.view.View
import nl.nu.android.elements.ext.assignForegroundRipple
import nl.nu.android.elements.ext.assignForegroundRoundedRipple

fun ClickFeedbackType.applyTo(view: View) {
    when (this) {
        ClickFeedbackType.RIPPLE -> view.assignForegroundRipple()
        ClickFeedbackType.ROUNDED_RIPPLE -> view.assignForegroundRoundedRipple()
    }
}
