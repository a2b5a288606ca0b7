/*
 * Builds a request whose local files go to S3 before the contribution is submitted.
 * addFileToUpload collects paths in the shared parameters. validate adds a non-empty file check to
 * the inherited checks for ID, GUID and contribution, and getTaskClass points the service at
 * S3UploadTask.
 */
package nl.bririlio.android.nu.service.upload;

import android.content.Context;

import nl.bririlio.android.nu.api2.model.user.Contribution;

public class S3UploadRequest extends UploadRequest {
    public S3UploadRequest(final Context context, final String uploadId) {
        super(context, uploadId);
    }

    public S3UploadRequest addFileToUpload(String filePath) {
        params.addFile(filePath);
        return this;
    }

    public S3UploadRequest setGuid(String guid) {
        params.setGuid(guid);
        return this;
    }

    public S3UploadRequest setContribution(Contribution contribution) {
        params.setContribution(contribution);
        return this;
    }


    @Override
    protected void validate() throws IllegalArgumentException {
        super.validate();
        // This runs inside startUpload, so a request with no files fails before any service intent
        // is sent.
        if (params.getFiles().size() == 0) {
            throw new IllegalArgumentException("No files added for S3 upload");
        }
    }

    @Override
    protected Class<? extends UploadTask> getTaskClass() {
        return S3UploadTask.class;
    }
}
