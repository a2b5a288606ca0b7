/*
 * Makes a bundled notification sound available as a MediaStore audio entry on Android 10 and
 * later, and keeps its content Uri. prepare() first looks for an existing row whose title equals
 * the sound's file name. If none is found, it inserts a new row under the Notifications directory
 * and copies the raw resource bytes into it, deleting the row again when the copy fails. The
 * outcome travels as a SoundPreparationResult and is turned into a nullable Throwable, so getUri()
 * returns a Uri only after a successful prepare().
 */
package nl.nu.android.push.sound

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal class Android10CustomPushSoundHandler constructor(
    private val context: Context,
    private val sound: NotificationSound
) : CustomPushSoundHandler {

    /**
     * Stays null until prepare() succeeds; a failed prepare leaves any earlier value in place.
     */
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

    /**
     * An existing entry wins, so repeated calls reuse one row instead of inserting another.
     */
    private fun prepareSoundIfNeeded(): SoundPreparationResult {
        return getUriWhenAlreadyConfigured()
            ?.let { uri -> SoundPreparationResult.Successful(uri) }
            ?: configureSoundAsSelectableChannelSoundOption()
    }

    private fun getUriWhenAlreadyConfigured(): Uri? {
        val projection = arrayOf(MediaStore.Audio.Media._ID)

        // Matches on TITLE, which createContentValues fills with fileName; when several rows
        // match, the first by display name is used.
        val selection = "${MediaStore.Audio.Media.TITLE} == ?"
        val selectionArgs = arrayOf(sound.fileName)
        val sortOrder = "${MediaStore.Audio.Media.DISPLAY_NAME} ASC"

        return context.contentResolver
            .query(
                getCollectionUri(),
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            ?.use { cursor ->
                cursor.findResultAsUri(MediaStore.Audio.Media._ID)
            }
    }

    /**
     * Returns null when the cursor is empty, the column is missing (index -1) or its value is SQL
     * NULL. Otherwise the row id, e.g. 42, becomes EXTERNAL_CONTENT_URI with 42 appended.
     */
    private fun Cursor.findResultAsUri(columnName: String): Uri? {
        return moveToFirst()
            .takeIf { isFirstRowAvailable -> isFirstRowAvailable }
            ?.let {
                getColumnIndex(columnName)
                    .takeIf { columnIndex -> isColumnIndexPresent(columnIndex) && !isNull(columnIndex) }
                    ?.let { columnIndex -> getLong(columnIndex) }
            }
            ?.toContentUri()
    }

    private fun isColumnIndexPresent(columnIndex: Int) = columnIndex != -1

    @Suppress("MoveLambdaOutsideParentheses")
    private fun Long.toContentUri() = let { id: Long -> ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id) }

    private fun getCollectionUri(): Uri {
        return MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }

    private fun configureSoundAsSelectableChannelSoundOption(): SoundPreparationResult {
        val collection = getCollectionUri()

        val contentValues = sound.createContentValues().apply {
            put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_NOTIFICATIONS)
        }

        return context.contentResolver
            .insert(collection, contentValues)
            ?.let { targetUri ->
                writeRawFileContentToUri(context, targetUri).also { result ->
                    if (result is SoundPreparationResult.Failed) {
                        // Removes the row just inserted, so a later prepare() does not find an
                        // entry without its audio content and report it as ready.
                        context.contentResolver.delete(targetUri, null, null)
                    }
                }
            }
            ?: SoundPreparationResult.Failed(
                IllegalArgumentException("Failed to insert a row in the collection Uri: $collection in the MediaStore")
            )
    }

    private fun writeRawFileContentToUri(context: Context, targetUri: Uri): SoundPreparationResult {
        // For larger files (notification sound does not go beyond a megabyte), a streaming option may be more suitable.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            inputStream = context.resources.openRawResource(sound.resourceId)
            outputStream = context.contentResolver.openOutputStream(targetUri)

            // The whole resource is held in one buffer and written in a single call.
            val buffer = ByteArray(inputStream.available())

            inputStream.read(buffer)
            // openOutputStream can return null; that is reported as Failed rather than thrown, and
            // the finally block closes whichever streams were opened.
            if (outputStream != null) {
                outputStream.write(buffer)
                SoundPreparationResult.Successful(targetUri)
            } else {
                SoundPreparationResult.Failed(IOException("Failed to write to MediaStore OutputStream"))
            }
        } catch (exception: IOException) {
            SoundPreparationResult.Failed(exception)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }
}
