/*
 * Resolves a font name to a Compose FontFamily, preferring an asset file of that exact name and
 * otherwise requesting it from Google Fonts. The asset folder is set by initialise, which should
 * run before buildFontFamily; a null or empty value falls back to "fonts".
 */
package be.pellatix.advertising.banner.xandr.util

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont

object FontHelper {
    private var fontLocationsAndroid: String? = null
    private const val DEFAULT_FOLDER = "fonts"

    fun initialise(
        fontLocationsAndroid: String?
    ) {
        this.fontLocationsAndroid = fontLocationsAndroid
    }

    // Uses a bundled asset font when present, otherwise falls back to Google Fonts.
    @Composable
    fun buildFontFamily(context: Context, font: String): FontFamily {
        val folderToLoadFontsFrom =
            fontLocationsAndroid?.takeIf { it.isNotEmpty() } ?: DEFAULT_FOLDER
        val assetManager = context.assets
        // The name must equal a listed entry exactly, extension included, and a null listing
        // counts as no match.
        val availableFonts = assetManager.list(folderToLoadFontsFrom)
        val fontFamily =
            if (availableFonts?.contains(font) == true) {
                FontFamily(
                    Font("$folderToLoadFontsFrom/$font", context.assets),
                )
            } else {
                getGoogleFontFamily(font)
            }
        return fontFamily
    }

    private fun getGoogleFontFamily(
        name: String,
        provider: GoogleFont.Provider = getGoogleFontProvider(),
    ) = FontFamily(Font(GoogleFont(name), provider))
}
