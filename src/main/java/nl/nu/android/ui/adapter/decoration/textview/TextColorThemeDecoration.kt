/*
 * Sets a TextView's text color from a nullable color theme, using BffColorConverter to resolve it
 * for the view's context.
 */
package nl.nu.android.ui.adapter.decoration.textview

import android.widget.TextView
import nl.nu.android.ui.adapter.decoration.ViewDecoration
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.objects.ColorTheme

class TextColorThemeDecoration(
    private val colorTheme: ColorTheme?,
    parentDecoration: ViewDecoration<TextView>? = null
) :
    ViewDecoration<TextView>(parentDecoration) {

    override fun decorate(view: TextView) {
        // When the converter yields null, the text color is left unchanged rather than reset.
        BffColorConverter.convertOptionalBffColorTheme(view.context, colorTheme)?.let {
            view.setTextColor(it)
        }
    }
}
