/*
 * Builds an explicit Intent for the in-app web view activity, carrying the URL, an always-enabled
 * menu and the title-update flag as extras.
 */
package nl.nu.android.utility.intent

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import nl.nu.android.utility.intent.WebViewArgCompanion.ARG_MENU_ENABLED
import nl.nu.android.utility.intent.WebViewArgCompanion.ARG_UPDATE_TITLE
import nl.nu.android.utility.intent.WebViewArgCompanion.ARG_URL

class UrlToInternalIntentConverter(
    private val context: Context,
    private val updateTitle: Boolean = false
) : UrlToIntentConverter {

    override fun convert(url: String): Intent {
        // The activity class is looked up by name at runtime, so Class.forName throws
        // ClassNotFoundException when it is absent.
        return Intent(
            context,
            Class.forName("nl.nu.android.ui.view.webview.WebViewComponentActivity")
        ).putExtras(
            bundleOf(
                ARG_URL to url,
                ARG_MENU_ENABLED to true,
                ARG_UPDATE_TITLE to updateTitle
            )
        )
    }
}
