/*
 * Opens a URL in whatever app handles ACTION_VIEW and reports whether an activity was started.
 */
package be.pellatix.advertising.banner.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class BrowserLauncher (private val intentFactory: IntentFactory = IntentFactory()) {
    fun openUrl(context: Context, url: String): Boolean {
        try {
            val intent = intentFactory.create(Intent.ACTION_VIEW, Uri.parse(url))
            // The flag lets a non-Activity context start the activity; assigning it replaces any
            // flags the factory set.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            warn("Failed to launch activity with $url", e)
            return false
        }
        return true
    }
}
