/*
 * Reads one property from a classpath resource, loading the file again on every call. The
 * Properties object is shared across calls, so keys loaded from an earlier file stay in it. The
 * result is null when the resource is not found or the key is absent.
 */
package nl.nu.android.utility.data

import java.util.Properties

import javax.inject.Inject

class PropertiesReader @Inject constructor() {

    private val properties = Properties()

    fun getProperty(file: String, property: String): String? {
        var returnValue: String? = null
        javaClass.classLoader?.getResourceAsStream(file)?.let { resourceStream ->
            properties.load(resourceStream)
            returnValue = properties.getProperty(property)
            resourceStream.close()
        }
        return returnValue
    }

    companion object {
        const val DPNS_CONFIG = "assets/dpns.properties"
        const val DPNS_SENDER_PROPERTY = "gcmSender"
    }
}
