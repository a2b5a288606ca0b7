package nl.nu.android.utility.intent

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Turns a URL into a view intent, for whichever app outside this one handles it.
 */
class UrlToExternalIntentConverter @Inject constructor() : UrlToIntentConverter {

    // A web URL is resolved by its scheme alone (the selector), so this app's links filter, which
    // names its hosts, does not take it back and a browser opens it.
    override fun convert(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        if (IntentUtility.isWebIntentUrl(url)) selector = Intent(Intent.ACTION_VIEW, Uri.parse("${data?.scheme}:"))
    }
}
