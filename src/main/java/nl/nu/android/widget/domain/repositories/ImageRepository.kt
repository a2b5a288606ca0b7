/*
 * Caches images by URL and removes entries whose last access is too old.
 */
package nl.nu.android.widget.domain.repositories

import java.io.File

interface ImageRepository {
    suspend fun prefetch(url: String)

    suspend fun deleteItemsLastAccessedBefore(timestamp: Long)

    fun getFileForUrl(url: String): File?
}
