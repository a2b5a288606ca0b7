package nl.nu.android.ui.conversion

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.content.ContextCompat
import nl.nu.android.theme.ThemeHelper
import nl.nu.performance.api.client.objects.ColorTheme
import timber.log.Timber

/**
 * Utility object responsible for converting hex color codes provided in
 * BFF into Android color codes.
 */
object BffColorConverter {
    /**
     * Creates a `ColorTheme` object from the provided int color resources.
     *
     * @param context used to read the int resource color and to convert it to hex
     * @param light color resource used for the light theme
     * @param dark color resource used for the dark theme
     *
     * @return a `ColorTheme` given the provided light and dark color resources
     */
    @JvmStatic
    fun createBffColorTheme(
        context: Context,
        @ColorRes light: Int,
        @ColorRes dark: Int,
    ): ColorTheme {
        // The resource colour is reduced to six hex digits, so any alpha in it is dropped.
        val lightHex = convertColorResToHex(context, light)
        val darkHex = convertColorResToHex(context, dark)

        // ColorTheme takes the dark colour first and the light colour second; swapping them would
        // invert the themes.
        return ColorTheme(darkHex, lightHex)
    }

    /**
     * Converts the hex color of [themeColor] matching the current theme to an
     * Android color code.
     *
     * @param themeColor the light and dark hex colors provided by the backend
     * @param fallback color to return in case [themeColor] is null or incompatible
     *
     * @return the provided Hex color in an Android compatible format
     */
    @JvmStatic
    fun convertBffColorTheme(
        context: Context?,
        themeColor: ColorTheme?,
        @ColorInt fallback: Int,
    ): Int = convertOptionalBffColorTheme(context, themeColor) ?: fallback

    @JvmStatic
    @ColorInt
    fun convertOptionalBffColorTheme(
        context: Context?,
        colorTheme: ColorTheme?,
    ): Int? {
        // Without a context the theme cannot be read, so null is returned and callers use their
        // fallback.
        if (context == null) return null
        // A null colorTheme, or a missing entry for the active mode, yields null.
        val colorInt = if (ThemeHelper.isDarkModeEnabled(context)) colorTheme?.dark else colorTheme?.light
        return convertBffColor(colorInt)
    }

    /**
     * Converts the provided hex [color] to an Android color code.
     *
     * @return the color in an Android compatible format, or `null` if [color] is null or incompatible
     */
    @JvmStatic
    @ColorInt
    fun convertBffColor(color: String?): Int? {
        return try {
            // A null colour returns null before the try and is not logged. A colour that does not
            // parse is logged and also gives null.
            Color.parseColor("#${convertToARGB(color ?: return null)}")
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * The alpha byte is masked off, so 0x80FF0000 becomes "FF0000".
     */
    private fun convertColorResToHex(
        context: Context,
        @ColorRes res: Int,
    ) = String.format("%06X", 0xFFFFFF and ContextCompat.getColor(context, res))

    // Moves a trailing alpha component (RRGGBBAA) to the front (AARRGGBB)
    private fun convertToARGB(color: String): String {
        // An 8-character value is read as RRGGBBAA and reordered for parseColor, so "FF000080"
        // becomes "80FF0000". Any other length is passed through unchanged.
        return if (color.length == 8) {
            val colorThemeAlpha = color.substring(6)
            val colorThemeWithoutAlpha = color.substring(0, 6)
            colorThemeAlpha + colorThemeWithoutAlpha
        } else {
            color
        }
    }

    fun convertBffColorToCompose(
        context: Context?,
        themeColor: ColorTheme?,
    ): ComposeColor? = convertOptionalBffColorTheme(context, themeColor)?.let { ComposeColor(it) }

    fun convertBffColorToCompose(
        context: Context?,
        themeColor: ColorTheme?,
        fallback: ComposeColor,
    ): ComposeColor = convertOptionalBffColorTheme(context, themeColor)?.let { ComposeColor(it) } ?: fallback
}
