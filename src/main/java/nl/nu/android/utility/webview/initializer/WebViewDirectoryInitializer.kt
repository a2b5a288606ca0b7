/*
 * Removes WebView directories from the app's data and cache directories at application start,
 * unless a stored flag says this has already happened. The directory listing and deletion run on a
 * separate IO coroutine, and the flag is set afterwards.
 */
package nl.nu.android.utility.webview.initializer

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.nu.android.initializer.Initializer

class WebViewDirectoryInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val webViewDirectoryPreferences: WebViewDirectoryPreferences,
) : Initializer {

    override suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {
        cleanupDirectories()
    }

    private fun cleanupDirectories() {
        if (webViewDirectoryPreferences.hasPerformedCleanup()) {
            return
        }

        // This runs on a new IO-dispatcher scope, not the given coroutineScope, so the caller
        // returns before deletion finishes.
        CoroutineScope(Dispatchers.IO).launch {
            context.dataDir.cleanupWebViewItems()
            context.cacheDir.cleanupWebViewItems()
        }
    }

    private fun File.cleanupWebViewItems() {
        val list = listFiles()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                if (isWebViewDirectory(it) && it != null) {
                    it.deleteRecursively()
                }
            }
        }

        // The flag is set after each directory's pass, including when that directory lists
        // nothing.
        webViewDirectoryPreferences.saveCleanupPerformed()
    }

    fun isWebViewDirectory(file: File?): Boolean {
        // This matches names such as "app_webview_example.publisher.android.news2", where one or
        // more digits end the name.
        val regex = ".*webview_example\\.publisher\\.android\\.news([\\d]+)".toRegex()
        return file != null && file.isDirectory && file.name.matches(regex)
    }
}
