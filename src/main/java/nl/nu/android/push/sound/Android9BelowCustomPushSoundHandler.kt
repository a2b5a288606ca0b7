/*
 * Makes a bundled notification sound usable on Android 9 and lower by copying the raw resource
 * into the app's external Notifications files directory. It then registers that path in the
 * internal MediaStore audio collection. prepare() reuses an entry only when the file exists and a
 * MediaStore row holds its absolute path in DATA. Otherwise it rewrites the file, deletes rows
 * with the same title and inserts a new row. The result is null on success, with getUri() set, or
 * else the error.
 */
package nl.nu.android.push.sound

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import timber.log.Timber

class Android9BelowCustomPushSoundHandler constructor(
    private val context: Context,
    private val sound: NotificationSound
) : CustomPushSoundHandler {

    private var soundUri: Uri? = null

    override fun getUri(): Uri? {
        return soundUri
    }

    override fun prepare(): Throwable? {
        val result = prepareSoundIfNeeded()

        return when (result) {
            is SoundPreparationResult.Failed -> result.error
            is SoundPreparationResult.Successful -> {
                soundUri = result.uri
                return null
            }
        }
    }

    private fun prepareSoundIfNeeded(): SoundPreparationResult {
        return getUriWhenAlreadyConfigured()
            ?.let { uri -> SoundPreparationResult.Successful(uri) }
            ?: prepareNotificationSound(getSoundTargetFile())
    }

    /**
     * A missing file skips the query, so a MediaStore row alone never counts as configured.
     */
    private fun getUriWhenAlreadyConfigured(): Uri? {
        return if (hasSoundFile()) {
            findMediaStoreUri(getSoundTargetFile())
        } else {
            null
        }
    }

    /**
     * Any exception from the query is absorbed by runCatching and treated as not found, which
     * leads to writing and registering the file again.
     */
    private fun findMediaStoreUri(file: File): Uri? = runCatching {
        context.contentResolver.query(
            MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID),
            "${MediaStore.Audio.Media.DATA} = ?",
            arrayOf(file.absolutePath),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                ContentUris.withAppendedId(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, cursor.getLong(0))
            } else {
                null
            }
        }
    }.getOrNull()

    private fun hasSoundFile(): Boolean = getSoundTargetFile().exists()

    private fun getSoundTargetFile(): File {
        // The name joins fileName and fileExtension with a dot, e.g. "alert" and "mp3" give
        // alert.mp3.
        return File(context.getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS), sound.fileNameWithExtension)
    }

    private fun prepareNotificationSound(targetFile: File): SoundPreparationResult {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            inputStream = context.resources.openRawResource(sound.resourceId)
            outputStream = FileOutputStream(targetFile)

            val size = inputStream.available()
            val buffer = ByteArray(size)

            inputStream.read(buffer)
            outputStream.write(buffer)

            Timber.i("Finished writing " + size + " bytes to: " + targetFile.absoluteFile)
            // Registration runs only after the bytes are written, and its result becomes this
            // method's result.
            exposeMedia(targetFile)
        } catch (exception: IOException) {
            SoundPreparationResult.Failed(exception)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    private fun exposeMedia(file: File): SoundPreparationResult {
        return try {
            // Rows are matched by title, so every entry for this fileName is removed before the
            // single new row is inserted.
            deleteOldMediaStoreEntryIfPresent() // Delete in order to avoid duplicates

            val contentValues = sound.createContentValues().apply {
                put(MediaStore.Audio.Media.DATA, file.absolutePath)
            }

            context.contentResolver
                .insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, contentValues)
                ?.let { uri -> SoundPreparationResult.Successful(uri) }
                ?: SoundPreparationResult.Failed(
                    IllegalArgumentException("Failed to insert the audioDetails into the MediaStore for file: ${file.absolutePath}")
                )
        } catch (exception: Exception) {
            // Catches any Exception, not only IOException, so a MediaStore failure comes back as
            // Failed instead of being thrown.
            SoundPreparationResult.Failed(exception)
        }
    }

    private fun deleteOldMediaStoreEntryIfPresent(): Int =
        context.contentResolver
            .delete(
                MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                "${MediaStore.Audio.Media.TITLE} = ?",
                arrayOf(sound.fileName)
            )
}
