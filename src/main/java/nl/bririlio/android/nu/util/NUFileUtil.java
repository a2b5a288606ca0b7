package nl.bririlio.android.nu.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * File helpers of the NUjij media picker and upload.
 */
public class NUFileUtil {

    /**
     * Creates an empty file with this extension in the app's cache and returns its content uri
     * (authority packageName + ".fileprovider"). Throws IOException when the file can't be created.
     */
    public static Uri getFileUri(final Context context, final String fileExtension) throws IOException {
        final File file = File.createTempFile("nujij_", "." + fileExtension, context.getCacheDir());
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * A file uri gives its path; a content uri the media store's data column, or null when it has
     * none.
     */
    @Nullable
    public static String getPath(@NonNull final Context context, @Nullable final Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        final String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException ignored) {
            // No data column for this uri.
        }
        return null;
    }

    /**
     * 0 for a missing file.
     */
    public static long getFileSize(@Nullable final String path) {
        return path == null ? 0 : new File(path).length();
    }

    /**
     * For example 1536 gives "1.5 KB"; below 1024 the bytes are given as "512 B".
     */
    public static String humanReadableByteCount(final long bytes) {
        final int unit = 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        final int exp = (int) (Math.log(bytes) / Math.log(unit));
        return String.format(Locale.ROOT, "%.1f %sB", bytes / Math.pow(unit, exp), "KMGTPE".charAt(exp - 1));
    }

    /**
     * The part after the last dot, lowercased; "" when there is none.
     */
    public static String getFileExtension(@NonNull final String path) {
        final int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
