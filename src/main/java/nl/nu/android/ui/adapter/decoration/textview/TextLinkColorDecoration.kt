/*
 * Sets a TextView's link color from a nullable color theme, using BffColorConverter to resolve it
 * against the view's context.
 */
package nl.nu.android.ui.adapter.decoration.textview

import android.widget.TextView
import nl.nu.android.ui.adapter.decoration.ViewDecoration
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.objects.ColorTheme

class TextLinkColorDecoration(
    private val linkColorTheme: ColorTheme?,
    parentDecoration: ViewDecoration<TextView>? = null
) :
    ViewDecoration<TextView>(parentDecoration) {

    override fun decorate(view: TextView) {
        // If the theme does not convert to a color, the existing link color is kept.
        BffColorConverter.convertOptionalBffColorTheme(view.context, linkColorTheme)?.let {
            view.setLinkTextColor(it)
        }
    }
}
