package nl.nu.android.utility.url

import android.content.Context
import android.content.Intent
import android.net.Uri
import nl.nu.android.utility.intent.IntentUtility
import nl.nu.android.utility.intent.IntentUtility.startIntent
import javax.inject.Inject

/**
 * Opens a URL from the app: web URLs in the in-app web view, other URLs (smart app links, deeplinks)
 * in the app that handles them, or, with directOpenUrl, straight in the app that handles the URL.
 */
class UrlHandler @Inject constructor() {

    /**
     * @param directOpenUrl open [url] in the app that handles it (e.g. the browser) instead of in the app
     * @param trackUserAction false when the caller has already recorded the click
     * @param checkDeeplink first try [url] as a deeplink into this app
     * @return true when an activity was started
     */
    @JvmOverloads
    fun handleUrl(
        context: Context,
        url: String,
        directOpenUrl: Boolean = false,
        trackUserAction: Boolean = true,
        checkDeeplink: Boolean = false,
    ): Boolean {
        if (directOpenUrl) {
            return context.startIntent(IntentUtility.createExternalIntent(url), false)
        }
        if (checkDeeplink) {
            val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
            if (IntentUtility.intentAvailable(context, deeplink)) {
                return context.startIntent(deeplink, false)
            }
        }
        return context.startIntent(IntentUtility.createIntent(context, url), false)
    }

    /**
     * Opens the store page of [packageName], in the store app or else on the store's web site.
     */
    fun openStore(context: Context, packageName: String): Boolean {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        if (IntentUtility.intentAvailable(context, storeIntent)) {
            return context.startIntent(storeIntent, false)
        }
        return context.startIntent(
            IntentUtility.createExternalIntent("https://play.google.com/store/apps/details?id=$packageName"),
            false
        )
    }
}
