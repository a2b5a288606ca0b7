/*
 * Loads a named asset file into a Properties object and closes the stream once loaded.
 */
package nl.bririlio.android.nu.analytics.skit

import android.content.Context
import java.io.IOException
import java.util.Properties

object PropertiesUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun readProperties(fileName: String?, context: Context): Properties {
        val am = context.resources.assets
        // A null name fails here, and a missing asset throws IOException.
        val inputStream = am.open(fileName!!)
        val properties = Properties()
        inputStream.use { properties.load(it) }
        return properties
    }
}
