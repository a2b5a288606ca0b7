package nl.bririlio.android.nu.webview.initializer

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Facilitates reading and storing shared preferences related to directory operations.
 */
class WebViewDirectoryPreferences @Inject constructor(
    @param:ApplicationContext context: Context
) {
    private val preferences = context.getSharedPreferences(
        PREF_FILE_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Saves the fact that the cleanup has been performed at least once.
     */
    fun saveCleanupPerformed() {
        preferences.edit {
            putBoolean(PREF_KEY, true)
        }
    }

    /**
     * Reads if the cleanup has been performed at least once.
     *
     * @return true if the cleanup has been performed, false otherwise.
     */
    fun hasPerformedCleanup(): Boolean {
        // Defaults to false, so a missing file or key lets cleanup run.
        return preferences.getBoolean(PREF_KEY, false)
    }

    companion object {
        /**
         * Renaming either constant loses the stored flag, so cleanup would run again.
         */
        private const val PREF_FILE_NAME = "webview_directory_initializer_preferences"
        private const val PREF_KEY = "cleanup_called"
    }
}
