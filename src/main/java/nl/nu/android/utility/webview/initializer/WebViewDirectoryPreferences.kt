/*
 * Stores one boolean in a private SharedPreferences file that records whether WebView directory
 * cleanup has run. It reads false until saveCleanupPerformed is called.
 */
package nl.nu.android.utility.webview.initializer

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WebViewDirectoryPreferences @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun saveCleanupPerformed() {
        val editor = preferences.edit()
        editor.putBoolean(PREF_KEY, true)
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }

    fun hasPerformedCleanup(): Boolean {
        return preferences.getBoolean(PREF_KEY, false)
    }

    companion object {
        private const val PREF_FILE_NAME = "webview_directory_initializer_preferences"
        private const val PREF_KEY = "cleanup_called"
    }
}
