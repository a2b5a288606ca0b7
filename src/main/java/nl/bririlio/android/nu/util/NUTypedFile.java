package nl.bririlio.android.nu.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedFile;

/**
 * Class NUTypedFile used for creating a NUTypedFile object to add progress functionality to RetroFits TypedFile class.
 */
public class NUTypedFile extends TypedFile {

    // =================================================================================================================
    // Interfaces
    // =================================================================================================================

    public interface NUTypedFileProgressListener {
        public void onUploadProgress(int progress);
    }

    // =================================================================================================================
    // Variables
    // =================================================================================================================

    private static final int BUFFER_SIZE = 4096;
    /**
     * Taken once at construction. All percentages are relative to this size.
     */
    private final long fileSize;
    private final NUTypedFileProgressListener listener;


    // =================================================================================================================
    // Initialisation
    // =================================================================================================================

    /**
     * Initialise the NUTypedFile object with a mimetype, file and an implementation of the NUTypedFileProgressListener
     * which is responsible to get progress updates while writing the file to a outputstream.
     * @param mimeType
     * @param file
     * @param listener Object to retrieve progress updates
     */
    public NUTypedFile(String mimeType, File file, NUTypedFileProgressListener listener) {
        super(mimeType, file);
        this.fileSize = file.length();
        this.listener = listener;
    }

    /**
     * Method to write the file from the inputstream to a outputstream.
     * This method provides us with a way to attach a progress report to RetroFit.
     * This method will forward the progress to the NUTypedFileProgressListener implementation
     * which is set up inside the non default constructor for this object.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long progress = 0;

        // Closes the file stream when done. The output stream stays open because the caller owns
        // it.
        try (FileInputStream in = new FileInputStream(super.file())) {
            int read;
            // An empty file returns -1 on the first read, so the division below never runs with a
            // zero size.
            while ((read = in.read(buffer)) != -1) {
                progress += read;
                // For example, a 10000-byte file after the first 4096 bytes: 409600 / 10000 = 40.
                // If the file grew after construction, values can pass 100.
                int writePercent = (int) ((100 * progress) / fileSize);
                // Progress is reported before the chunk is written, so 100 arrives just before the
                // last write.
                listener.onUploadProgress(writePercent);
                out.write(buffer, 0, read);
            }
        }
    }
}
