/*
 * Sets a TextView's gravity from a nullable alignment, always centering vertically.
 */
package nl.nu.android.ui.adapter.decoration.textview

import android.view.Gravity
import android.widget.TextView
import nl.nu.android.ui.adapter.decoration.ViewDecoration
import nl.nu.performance.api.client.enums.TextAlignment

class TextAlignmentDecoration(
    private val textAlignment: TextAlignment?,
    parentDecoration: ViewDecoration<TextView>?
) :
    ViewDecoration<TextView>(parentDecoration) {

    override fun decorate(view: TextView) {
        // A null alignment is treated as LEFT. For example, RIGHT gives Gravity.RIGHT or
        // CENTER_VERTICAL.
        val gravity: Int = when (textAlignment) {
            TextAlignment.CENTERED -> Gravity.CENTER_HORIZONTAL
            TextAlignment.RIGHT -> Gravity.RIGHT
            TextAlignment.LEFT, null -> Gravity.LEFT
        }
        // Assigning replaces the whole gravity, so any vertical setting from an earlier decoration
        // is lost.
        view.gravity = gravity or Gravity.CENTER_VERTICAL
    }
}
