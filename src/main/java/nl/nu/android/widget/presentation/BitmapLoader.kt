package nl.nu.android.widget.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import javax.inject.Inject
import nl.nu.android.widget.domain.repositories.ImageRepository

/**
 * Hands the widget the images that the image repository cached, as content URIs of the app's file
 * provider that the widget host may read.
 */
class BitmapLoader @Inject constructor(
    private val imageRepository: ImageRepository,
) {
    /**
     * Null while the image is not cached (yet).
     */
    fun getFileProviderUri(context: Context, url: String): Uri? =
        imageRepository.getFileForUrl(url)?.takeIf { it.exists() }?.let { file ->
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file).also { uri ->
                context.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
                    .forEach { context.grantUriPermission(it.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            }
        }
}
