package nl.bririlio.android.nu.webview.initializer

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A manager class that handles cleaning up of WebViews data directories.
 */
class WebViewDirectoryInitializer @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val webViewDirectoryPreferences: WebViewDirectoryPreferences
) {

    /**
     * Performs one-time cleanup of WebView data directories.
     */
    fun cleanupDirectories() {
        // The flag is read before launching, so calls after the flag is stored return without
        // starting work.
        if (!webViewDirectoryPreferences.hasPerformedCleanup()) {
            CoroutineScope(Dispatchers.IO).launch {
                cleanupWebViewItems(context.dataDir)
                cleanupWebViewItems(context.cacheDir)
            }
        }
    }

    /**
     * Will attempt to delete all unique WebView files from a directory if detected.
     */
    private fun cleanupWebViewItems(dir: File) {
        // listFiles returns null for a missing or unreadable directory; then nothing is deleted,
        // but the flag is still stored.
        dir.listFiles()?.let { fileArray ->
            for (file in fileArray) {
                if (isWebViewDirectory(file)) {
                    file?.deleteRecursively()
                }
            }
        }

        webViewDirectoryPreferences.saveCleanupPerformed()
    }

    /**
     * Returns true if the dir is a unique WebView file for this app.
     */
    fun isWebViewDirectory(file: File?): Boolean {
        // matches requires the whole name to fit, so the name must end in one or more digits; any
        // prefix is accepted.
        val regex = Regex(".*webview_nl\\.sanomamedia\\.android\\.nu([\\d]+)")

        // Only directories qualify, and null returns false.
        return file != null && file.isDirectory && file.name.matches(regex)
    }
}
