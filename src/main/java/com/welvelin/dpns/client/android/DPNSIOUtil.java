package com.welvelin.dpns.client.android;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This class contains helper methods to download and unzip html message.
 */
public class DPNSIOUtil {

    private DPNSIOUtil() {
    }

    /**
     * Reads all remaining data from the given stream and returns it as a byte array.
     * The given stream is not closed.
     */
    public static byte[] getBytesFromStream(final InputStream inputStream) throws IOException {
        // Reads in 4096-byte chunks until read returns -1. Closing the byte buffer does not close
        // the caller's stream.
        try (final ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            final byte[] data = new byte[4096];
            int nRead;
            while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
            return buffer.toByteArray();
        }
    }

    /**
     * Gets the {@link InputStream} from the given url.
     */
    public static InputStream getInputStream(final String url) throws IOException {
        // The caller owns the returned stream and must close it. The connection is not
        // disconnected here.
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoInput(true);
        connection.connect();
        return connection.getInputStream();
    }

    /**
     * Write the given data to a file.
     */
    public static void writeToFile(InputStream inputStream, File destFile) throws IOException {
        // Overwrites destFile if it exists. inputStream is read to its end but left open, which
        // lets unpackZip pass its ZipInputStream and go on to the next entry.
        try (FileOutputStream out = new FileOutputStream(destFile)) {
            byte[] buf = new byte[4096];
            int b;
            while ((b = inputStream.read(buf)) != -1) {
                out.write(buf, 0, b);
            }
        }
    }

    /**
     * Unpack zip at specified local destination.
     * Throws an {@link IOException} if unpacking fails.
     */
    public static void unpackZip(long fileName, HttpURLConnection connection, String localPath) throws IOException {
        // The whole response is saved as a temporary zip inside localPath before any entry is
        // extracted. For example, fileName 42 gives tempZip_42.zip.
        File directory = createDirectory(localPath);

        // Save the response as a zip file.
        String zipFileName = "tempZip_" + fileName + ".zip";
        File zipFile = new File(directory, zipFileName);
        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", "Save response to: " + zipFile.getCanonicalPath());
        }
        writeToFile(new BufferedInputStream(connection.getInputStream()), zipFile);

        // Unzip the file.
        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", String.format(Locale.ROOT, "Unpacking zip content to: %s", localPath));
        }
        try (ZipInputStream targetStream = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            while ((zipEntry = targetStream.getNextEntry()) != null) {
                // Each entry path is checked against the target directory before anything is
                // written, so an entry such as ../x throws instead of landing outside it.
                File item = createNewFileProtectedAgainstZipSlip(directory, zipEntry);
                if (zipEntry.isDirectory()) {
                    // If we need to create directory, attempts to do that as the item directory does not exist
                    if (!item.isDirectory() && !item.mkdirs()) {
                        throw new IOException("Failed to create directory: " + item);
                    }
                } else {
                    // Entries may name files in sub-folders that have no directory entry of their
                    // own, so the parent is created on demand.
                    final File parent = item.getParentFile();
                    if (parent == null) {
                        throw new IOException("Failed to create directory " + item +
                                ". Parent directory is not available.");
                    }
                    // Create directories for sub directories in zip
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("Failed to create directory " + parent + " for " + item);
                    }
                    // Writes only the current entry, because ZipInputStream returns -1 at the end
                    // of each entry.
                    writeToFile(targetStream, item);
                }
            }
            targetStream.closeEntry();
        }

        // Delete the temporary zip created.
        boolean deleted = zipFile.delete();
        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", "Temporary zip file deleted: " + deleted);
        }
    }

    /**
     * Prevent the Zip Slip Vulnerability.
     */
    private static File createNewFileProtectedAgainstZipSlip(File directory, ZipEntry zipEntry) throws IOException {
        File outputFile = new File(directory, zipEntry.getName());
        String directoryPath = directory.getCanonicalPath();
        String outputFilePath = outputFile.getCanonicalPath();
        // The separator is appended so a sibling such as "dir2" does not pass as inside "dir".
        // Canonical paths have ".." and symbolic links resolved first.
        if (!outputFilePath.startsWith(directoryPath + File.separator)) {
            throw new IOException("Entry is outside of the target directory: " +
                    zipEntry.getName());
        }

        return outputFile;
    }

    private static File createDirectory(String localPath) throws IOException {
        File directory = new File(localPath);
        // Any existing path is returned as it is. mkdirs also creates missing parents.
        if (directory.exists()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Directory already exists with path: " + localPath);
            }
        } else if (directory.mkdirs()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Directory created with path: " + localPath);
            }
        } else {
            throw new IOException("Failed to create directory: " + directory);
        }
        return directory;
    }
}
