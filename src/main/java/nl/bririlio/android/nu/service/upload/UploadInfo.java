package nl.bririlio.android.nu.service.upload;

import java.util.ArrayList;
import java.util.List;

/**
 * What an upload's delegate learns of it: its id, how long it has run and the files sent so far.
 */
public class UploadInfo {
    private final String uploadId;
    private final long startTime;
    private final List<String> successfullyUploadedFiles;

    public UploadInfo(final String uploadId, final long startTime, final List<String> successfullyUploadedFiles) {
        this.uploadId = uploadId;
        this.startTime = startTime;
        this.successfullyUploadedFiles = new ArrayList<>(successfullyUploadedFiles);
    }

    public String getUploadId() {
        return uploadId;
    }

    /**
     * Milliseconds since the upload started.
     */
    public long getElapsedTime() {
        return System.currentTimeMillis() - startTime;
    }

    public List<String> getSuccessfullyUploadedFiles() {
        return successfullyUploadedFiles;
    }
}
