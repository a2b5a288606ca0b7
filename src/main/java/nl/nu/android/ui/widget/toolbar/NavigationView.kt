/*
 * Wraps an app bar around a toolbar and recolors both the toolbar and the host window's status bar
 * whenever a color theme is assigned. Setting colorTheme converts the theme's light color into a
 * status-bar color, which fades in from the window's current color over 500 ms. It converts the
 * theme a second time into one color for the title, navigation icon and menu icons. The last
 * toolbar color is kept in currentColor, so tintMenu can re-tint icons later without an argument.
 */
package nl.nu.android.ui.widget.toolbar

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import nl.nu.android.ui.R
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.utility.extensions.getColorFromAttr
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * An app bar that hosts a [ToolbarView] and tints it and the status bar
 * according to the applied [ColorTheme].
 */
class NavigationView : AppBarLayout {

    // Currently applied color to all interactable view-items of the navigation bar.
    private var currentColor: Int

    /**
     * Created and added as a child in the constructor.
     */
    val toolbar: ToolbarView

    /**
     * Forwards every assignment, so the toolbar always shows the stored title.
     */
    var title: String = ""
        set(value) {
            field = value
            toolbar.title = value
        }

    /**
     * A null theme is stored but changes nothing, leaving earlier colors in place. If either
     * conversion yields null, only that part is skipped.
     */
    var colorTheme: ColorTheme? = null
        set(value) {
            field = value
            if (value != null) {
                val statusBarColor = BffColorConverter.convertBffColor(value.light)
                if (statusBarColor != null) {
                    animateStatusBarChange(statusBarColor)
                }
                val toolbarTitleTextColor = BffColorConverter.convertOptionalBffColorTheme(context, value)
                if (toolbarTitleTextColor != null) {
                    applyToolbarColor(toolbarTitleTextColor)
                }
            }
        }
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The same attrs go to the toolbar, so XML attributes apply to it as well.
        toolbar = ToolbarView(context, attrs).apply {
            id = R.id.toolbar_view
            setTitleTextAppearance(context, R.style.ToolbarTitleStyle)
        }
        // Seeds the color from the theme attribute, so tintMenu works before any colorTheme is
        // set.
        currentColor = context.getColorFromAttr(nl.nu.android.theme.R.attr.textColorGeneral)

        addView(toolbar)
    }

    private fun applyToolbarColor(color: Int) {
        toolbar.setTitleTextColor(color)
        // A missing navigation icon stays null.
        toolbar.navigationIcon = toolbar.navigationIcon?.tintDrawable(color)
        tintMenu(color)
        // Stored last, so later tintMenu() calls reuse this color.
        currentColor = color
    }


    /**
     * Tint the menu icons with [color] or the last active color.
     */
    fun tintMenu(color: Int = currentColor) {
        // Only ActionMenuView children hold menu items, so other children are skipped.
        toolbar.children.filter { it is ActionMenuView }.forEach {
            val menuView = it as ActionMenuView
            val menu = menuView.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                // The filter is applied in place on the mutated drawable, so the return value is
                // not needed.
                menuItem.icon?.tintDrawable(color)
            }
        }
        // The overflow icon is not among the menu items and is tinted separately.
        val menuIcon = toolbar.overflowIcon
        menuIcon?.tintDrawable(color)
    }

    /**
     * Set a color filter on the drawable.
     *
     * This function mutates the drawable which breaks the shared state between drawables.
     */
    private fun Drawable.tintDrawable(color: Int): Drawable? = mutate()?.apply {
        // SRC_ATOP keeps the icon's alpha shape and replaces its visible pixels with the color.
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        invalidateSelf()
    }

    /**
     * Linearly interpolates between two colors based on a given ratio.
     */
    private fun blendColors(oldColor: Int, newColor: Int, ratio: Float): Int {
        val oneMinusRatio = 1.0f - ratio
        val red = Color.red(oldColor) * oneMinusRatio + Color.red(newColor) * ratio
        val green = Color.green(oldColor) * oneMinusRatio + Color.green(newColor) * ratio
        val blue = Color.blue(oldColor) * oneMinusRatio + Color.blue(newColor) * ratio
        val alpha = Color.alpha(oldColor) * oneMinusRatio + Color.alpha(newColor) * ratio
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    /**
     * Smoothly animates the status bar color change.
     */
    private fun animateStatusBarChange(newMainColor: Int) {
        // Only an Activity context gives a window, so other contexts skip the status-bar change.
        val window = (context as? Activity)?.window ?: return // Get the Window
        // Captured once, so every frame blends from the color shown before the animation started.
        val oldMainColor = window.statusBarColor

        // No animator is started when the color is already current.
        if (newMainColor != oldMainColor) {
            ValueAnimator.ofFloat(ANIMATION_FROM, ANIMATION_TO).apply {
                addUpdateListener { animator ->
                    val animatedValue = animator.animatedFraction
                    val color = blendColors(oldMainColor, newMainColor, animatedValue)
                    window.statusBarColor = color
                }

                duration = DEFAULT_ANIMATION_DURATION_IN_MS
            }.start()
        }
    }

    companion object {
        private const val ANIMATION_FROM = 0.0f
        private const val ANIMATION_TO = 1.0f
        private const val DEFAULT_ANIMATION_DURATION_IN_MS = 500L
    }
}
