/*
 * Gives any view kind a background by handing its style data to applyBackgroundStyle, after any
 * parent decoration in the chain has run.
 */
package nl.nu.android.ui.adapter.decoration

import android.view.View
import nl.nu.android.ui.widget.background.BackgroundStyleData
import nl.nu.android.ui.widget.background.applyBackgroundStyle

class BackgroundDecoration<T : View>(
    private val backgroundData: BackgroundStyleData,
    parentDecoration: ViewDecoration<T>? = null
) :
    ViewDecoration<T>(parentDecoration) {

    override fun decorate(view: T) {
        view.applyBackgroundStyle(backgroundData)
    }
}
