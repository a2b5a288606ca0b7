@file:JvmName("BackgroundStyleDataKt")

package nl.nu.android.ui.widget.background

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.unions.ButtonLinkFlavor

@Suppress("small_unit_function")
fun ColorTheme?.backgroundStyleData(
    context: Context?,
    corners: CornersSpecification = CornersSpecification(radiusPx = 0f),
    ignoreTextBackground: Boolean = false,
): BackgroundStyleData? {
    // Returns null when the theme converts to no color, so the view gets no background.
    val convertOptionalBffColorTheme = BffColorConverter.convertOptionalBffColorTheme(context, this)
    return convertOptionalBffColorTheme?.let {
        backgroundStyleData(it, corners, ignoreTextBackground)
    }
}

/**
 * Never sets a stroke. Use Frame directly when a border is needed.
 */
@Suppress("small_unit_function")
fun backgroundStyleData(
    @ColorInt color: Int,
    corners: CornersSpecification = CornersSpecification(radiusPx = 0f),
    ignoreTextBackground: Boolean = false,
): BackgroundStyleData {
    return BackgroundStyleData.Frame(
        backgroundColor = color,
        corners = corners,
        ignoreTextBackground = ignoreTextBackground,
    )
}

@Suppress("CyclomaticComplexMethod")
fun ButtonLinkFlavor.backgroundStyleData(
    context: Context,
): BackgroundStyleData {
    // The radius is converted from dp to px. A missing radius gives square corners.
    val cornerRadius = this.cornerRadius?.let { convertDpToPx(context, it).toFloat() } ?: 0f
    val borderColor = this.borderColorTheme
    val borderWidth = this.borderWidth
    // A border is added only when both a border color and a positive width are present. A zero or
    // negative width gives the fill-only frame.
    return when (borderColor != null && borderWidth != null && borderWidth > 0) {
        true -> {
            // Transparent is passed as the fallback color for the conversion.
            BackgroundStyleData.Frame(
                backgroundColor = BffColorConverter.convertBffColorTheme(
                    context = context,
                    themeColor = this.backgroundColorTheme,
                    ContextCompat.getColor(context, android.R.color.transparent),
                ),
                stroke = Stroke(
                    color = BffColorConverter.convertBffColorTheme(
                        context = context,
                        themeColor = this.borderColorTheme,
                        ContextCompat.getColor(context, android.R.color.transparent),
                    ),
                    widthPx = this.borderWidth?.let { convertDpToPx(context, it) } ?: 0,
                ),
                corners = CornersSpecification(cornerRadius),
                ignoreTextBackground = false,
            )
        }

        false -> {
            BackgroundStyleData.Frame(
                backgroundColor = BffColorConverter.convertBffColorTheme(
                    context = context,
                    themeColor = this.backgroundColorTheme,
                    ContextCompat.getColor(context, android.R.color.transparent),
                ),
                corners = CornersSpecification(cornerRadius),
                ignoreTextBackground = false,
            )
        }
    }
}
