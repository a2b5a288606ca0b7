/*
 * Builds a request that sends a contribution with no file transfer. The setters fill the shared
 * parameters, and getTaskClass names ContentAPIUploadTask, which is the task startUpload tells the
 * service to run.
 */
package nl.bririlio.android.nu.service.upload;

import android.content.Context;

import nl.bririlio.android.nu.api2.model.user.Contribution;

public class ContentAPIUploadRequest extends UploadRequest {
    public ContentAPIUploadRequest(final Context context, final String uploadId) {
        super(context, uploadId);
    }

    /**
     * This value is required, because the inherited validate rejects an empty GUID when
     * startUpload is called.
     */
    public ContentAPIUploadRequest setGuid(String guid) {
        params.setGuid(guid);
        return this;
    }

    public ContentAPIUploadRequest setContribution(Contribution contribution) {
        params.setContribution(contribution);
        return this;
    }

    @Override
    protected Class<? extends UploadTask> getTaskClass() {
        return ContentAPIUploadTask.class;
    }
}
