package nl.nu.android.utility.intent

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Turns a URL into a view intent, for whichever app outside this one handles it.
 */
class UrlToExternalIntentConverter @Inject constructor() : UrlToIntentConverter {

    override fun convert(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
