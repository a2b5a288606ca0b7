package nl.nu.android.content.conversion

import android.graphics.Color
import timber.log.Timber

object BffColorConverter {

    /**
     * Method to convert the Colors from the BFF-api to the Android Color format.
     * @param themeColor: String with 6 or 8 characters like "5e0017".
     * @param fallback if transforming into a color fails, this is the color to use as fallback.
     * @return color integer.
     */
    @JvmStatic
    fun convertBffThemeColor(themeColor: String, fallback: Int): Int {
        return try {
            // The "#" prefix makes parseColor read hex: "5e0017" becomes opaque 0xFF5E0017; with 8
            // characters the first two are alpha.
            Color.parseColor("#$themeColor")
        } catch (e: Exception) {
            // Just make sure we have a default color when things don't work as expected.
            Timber.e(e)
            // Any exception, not only bad format, yields the fallback.
            fallback
        }
    }
}
