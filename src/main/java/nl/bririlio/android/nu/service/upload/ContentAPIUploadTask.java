/*
 * Runs in the upload service and passes the request's GUID and contribution unchanged to
 * submitContribution, with no files uploaded first.
 */
package nl.bririlio.android.nu.service.upload;

import nl.bririlio.android.nu.api2.model.user.Contribution;

import timber.log.Timber;

public class ContentAPIUploadTask extends UploadTask {
    @Override
    protected void upload() {
        Timber.i("Starting Content API upload task with ID: %s", params.getId());

        final Contribution contribution = params.getContribution();
        submitContribution(params.getGuid(), contribution);
    }
}
