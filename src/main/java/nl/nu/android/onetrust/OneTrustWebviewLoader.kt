/*
 * Callback that receives the download result, whether to show the consent view, and the intent for
 * it.
 */
package nl.nu.android.onetrust

import android.content.Intent

interface OneTrustWebviewLoader {
    fun onComplete(success: Boolean, showView: Boolean, webviewIntent: Intent?)
}
