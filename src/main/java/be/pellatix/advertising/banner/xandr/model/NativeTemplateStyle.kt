/*
 * Picks a theme by looking up the attribute appResourceId in the context's current theme, falling
 * back to fallbackResourceId when the attribute is not defined there, and returns the context
 * wrapped with that theme.
 */
package be.pellatix.advertising.banner.xandr.model

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper

interface NativeTemplateStyle {

    companion object {
        fun getThemedContext(context: Context, appResourceId: Int, fallbackResourceId: Int): ContextThemeWrapper {
            val typedValue = TypedValue()
            val resolved = context.theme.resolveAttribute(appResourceId, typedValue, true)
            val resId = if (resolved) typedValue.data else fallbackResourceId
            return ContextThemeWrapper(context, resId)
        }
    }
}
