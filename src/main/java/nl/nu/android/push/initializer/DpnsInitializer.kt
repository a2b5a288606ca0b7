/*
 * Sets up the DPNS push client when the application is created: it registers the app's
 * notification builder and, if push is off, turns push on with in-app messages off. Configuration
 * errors are only logged. Any other runtime failure first writes the raw contents of the stored
 * push.prefs file to the Crashlytics log, then logs the exception.
 */
package nl.nu.android.push.initializer

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvelin.dpns.client.android.DPNS
import com.welvelin.dpns.client.android.DPNSConfigurationException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import nl.nu.android.initializer.Initializer
import nl.nu.android.push.dpns.builders.NUDelegatingPushNotificationBuilder
import timber.log.Timber

class DpnsInitializer @Inject constructor(@ApplicationContext private val context: Context,) : Initializer {

    override fun onApplicationCreate() {
        initDPNS()
    }

    private fun initDPNS() {
        try {
            // The builder class is set on every start, before the push check, so it applies
            // whether or not the registration changes below.
            val dpns: DPNS = DPNS.getInstance(context).apply {
                setNotificationBuilder(NUDelegatingPushNotificationBuilder::class.java)
            }

            // When push is disabled, enable it with in-app notifications turned off
            if (!dpns.isPushEnabled) {
                dpns
                    .editRegistration()
                    .setInAppEnabled(false)
                    .enablePush()
                    .commit()
            }

        } catch (e: DPNSConfigurationException) {
            Timber.e(e)
        } catch (e: RuntimeException) {
            // Log the stored push preferences to help diagnose the failure
            try {
                var pushPrefsContent = ""
                context.openFileInput("push.prefs").use { inputStream ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    // read() returns -1 at end of file, and each chunk's first read bytes are
                    // decoded and appended. For example, a 2500-byte file usually takes reads of
                    // 1024, 1024 and 452 bytes.
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        pushPrefsContent += String(buffer, 0, read)
                    }
                }
                FirebaseCrashlytics.getInstance().log("push.prefs content: $pushPrefsContent")
                Timber.e(e)
            } catch (ioException: IOException) {
                // If the file cannot be opened or read, that IOException is logged and the
                // original exception is still logged after it.
                Timber.e(ioException, "IOException on reading push.prefs: %s", ioException.message)
                Timber.e(e)
            }
        }
    }

}
