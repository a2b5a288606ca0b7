// Stand-in for androidx.compose.ui:ui-text-google-fonts, which the registry does not serve: a Google font is not downloaded, its text is drawn in the default typeface.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String) {
    class Provider(val providerAuthority: String, val providerPackage: String, val certificates: List<List<ByteArray>>)
}

fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider): Font = DefaultTypefaceFont(googleFont.name)

private class DefaultTypefaceFont(val name: String) : AndroidFont(FontLoadingStrategy.Blocking, Loader) {
    override val weight: FontWeight = FontWeight.Normal
    override val style: FontStyle = FontStyle.Normal

    private object Loader : TypefaceLoader {
        override fun loadBlocking(context: Context, font: AndroidFont): Typeface = Typeface.DEFAULT
        override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface = Typeface.DEFAULT
    }
}
