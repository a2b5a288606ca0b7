/*
 * Subclasses the AppCompat toolbar without adding behavior, giving NavigationView its own toolbar
 * type.
 */
package nl.nu.android.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class ToolbarView(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs)
