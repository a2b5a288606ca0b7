/*
 * Turns a URL into an Intent: URLs starting with "http" open in the app's web screen, and any
 * other URL goes to the external-app converter.
 */
package nl.nu.android.utility.intent

import android.content.Context
import android.content.Intent

class DefaultUrlToIntentConverter(
    private val context: Context,
    private val updateTitle: Boolean = false,
) : UrlToIntentConverter {

    override fun convert(url: String): Intent {
        return if (IntentUtility.isWebIntentUrl(url)) {
            createInternalWebIntent(url)
        } else {
            createExternalAppIntent(url)
        }
    }

    private fun createInternalWebIntent(url: String): Intent {
        return UrlToInternalIntentConverter(context, updateTitle).convert(url)
    }

    private fun createExternalAppIntent(url: String): Intent {
        return UrlToExternalIntentConverter().convert(url)
    }
}
