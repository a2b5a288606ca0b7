/*
 * Keeps a disk cache of widget images in a "widget-cache" folder under the app cache directory,
 * with one file per URL named after the URL's last path segment. On a hit, prefetch updates the
 * file's modification time. On a miss, it loads the image through ImageLoader, resized to the
 * widget dimension resources, and the callback writes it to the file as a JPEG at quality 90.
 * deleteItemsLastAccessedBefore treats the modification time as the last-access time when it
 * evicts files.
 */
package nl.nu.android.widget.data

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.operations.ResizeImageOperation
import nl.nu.android.widget.R
import nl.nu.android.widget.domain.repositories.ImageRepository

class ImageRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imageLoader: ImageLoader,
) : ImageRepository {

    /**
     * getDimensionPixelSize gives the width and height in pixels for the current display density.
     */
    override suspend fun prefetch(url: String) =
        prefetchBitmap(
            url,
            context.resources.getDimensionPixelSize(R.dimen.widget_net_binnen_image_width),
            context.resources.getDimensionPixelSize(R.dimen.widget_net_binnen_image_height))

    /**
     * Deletes only files with a modification time strictly below timestamp. If the directory does
     * not exist, listFiles returns null and nothing happens.
     */
    override suspend fun deleteItemsLastAccessedBefore(timestamp: Long) {
        getCachePath(context).listFiles()?.forEach {
            if (it.lastModified() < timestamp) {
                it.delete()
            }
        }
    }

    /**
     * URLs that share a last segment, such as .../a/img.jpg and .../b/img.jpg, map to the same
     * file img.jpg.
     */
    override fun getFileForUrl(url: String): File? =
        Uri.parse(url).lastPathSegment?.let { File(getCachePath(context), it) }

    private fun getCachePath(context: Context) =
        File(context.cacheDir, "widget-cache")

    private suspend fun prefetchBitmap(url: String, width: Int, height: Int) {
        val file = getFileForUrl(url)

        // Touching the file marks it as recently used, so a later eviction pass keeps it.
        if (file?.exists() == true) {
            file.setLastModified(System.currentTimeMillis())
        } else fetchBitmap(url, width, height) {
            // Urls without a last path segment have no cache file to write to
            if (it != null && file != null) insertToCache(it, file)
        }
    }

    /**
     * The loader decides when the callback runs, so the cache write may happen after prefetch has
     * returned.
     */
    private fun fetchBitmap(
        url: String,
        width: Int,
        height: Int,
        callback: (bitmap: Bitmap?) -> Unit
    ) = imageLoader.loadImage(url, listOf(ResizeImageOperation(width.toFloat(), height.toFloat()))) {
        callback(it)
    }

    /**
     * The directory is created first because FileOutputStream cannot open a file whose parent
     * folder is missing.
     */
    private fun insertToCache(it: Bitmap, file: File) {
        ensureCacheDirectoryExists()

        FileOutputStream(file).let { fos ->
            it.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
        }

        // The bitmap is recycled after compression, so it must not be drawn or reused afterwards.
        it.recycle()
    }

    private fun ensureCacheDirectoryExists() {
        val directory = getCachePath(context)

        if (!directory.exists()) {
            directory.mkdirs()
        }
    }
}
