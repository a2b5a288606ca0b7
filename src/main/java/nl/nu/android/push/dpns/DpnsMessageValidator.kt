/*
 * Accepts a DPNSMessage only when its senderId equals the gcmSender property in
 * assets/dpns.properties, and logs a warning on mismatch.
 */
package nl.nu.android.push.dpns

import com.welvelin.dpns.client.android.DPNSMessage

import javax.inject.Inject

import nl.nu.android.utility.data.PropertiesReader

import timber.log.Timber

class DpnsMessageValidator @Inject constructor(private val propertiesReader: PropertiesReader) {

    fun isValid(message: DPNSMessage): Boolean {
        // The properties file is read again on every call.
        val senderIdOfApp = (propertiesReader.getProperty("assets/dpns.properties", "gcmSender"))
        val messageSenderID = message.senderId

        val isValid = messageSenderID == senderIdOfApp

        if (!isValid) {
            Timber.w("messageSenderId not matching the Id of the application: Message($messageSenderID")
        }

        return isValid
    }
}
