package nl.bririlio.android.nu.service.upload;

/**
 * Callback interface to handle the various upload statuses
 */
public interface UploadStatusDelegate {
    /**
     * One delegate per upload id, registered when startUpload is called.
     */
    public void onProgress(final UploadInfo uploadInfo);

    public void onError(final UploadInfo uploadInfo, final Exception error);

    public void onCompleted(final UploadInfo uploadInfo);

    public void onCancelled(final UploadInfo uploadInfo);
}
