/*
 * Creates Intents from an action and a URI, so callers can substitute how they are built.
 */
package be.pellatix.advertising.banner.base

import android.content.Intent
import android.net.Uri

class IntentFactory {
    fun create(action: String, uri: Uri) = Intent(action, uri)
}
