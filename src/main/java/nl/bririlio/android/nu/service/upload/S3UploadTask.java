/*
 * Uploads each listed file to the environment's S3 bucket under a GUID-based key, then submits the
 * contribution with those keys attached as media. upload starts one transfer per file and records
 * its key by transfer id. UploadListener callbacks record each outcome and call checkState. Once
 * every started transfer has an outcome, checkState submits only if none failed and otherwise
 * broadcasts completion with 500. A cleared shouldContinue makes the next callback broadcast
 * cancellation instead.
 */
package nl.bririlio.android.nu.service.upload;

import android.net.Uri;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.nu.android.configurations.environments.EnvironmentController;
import android.util.Base64;
import nl.bririlio.android.nu.api2.model.user.Contribution;
import nl.bririlio.android.nu.api2.model.user.ContributionMedia;
import nl.bririlio.android.nu.nujij.NUjijContributionMediaUploadUtil;
import nl.bririlio.android.nu.util.NUFileUtil;
import nl.bririlio.android.nu.util.NUImageUtil;

import timber.log.Timber;

public class S3UploadTask extends UploadTask {
    /**
     * Maps each transfer id to its object key. Its size is the number of transfers started, and
     * its values become the media keys.
     */
    private final Map<Integer, String> mediaKeys = new HashMap<>();
    /**
     * Maps each transfer id to its outcome. Keying by id means a second callback for the same
     * transfer replaces the entry instead of counting twice.
     */
    private final Map<Integer, Boolean> successfulUploads = new HashMap<>();
    /**
     * Holds the last timestamp handed out, which keeps keys unique within this task.
     */
    private long lastFileTime;

    @Override
    protected void upload() {
        Timber.i("Starting S3 upload task with FIELD_ID: %s", params.getId());
        String bucketName = new EnvironmentController(uploadService).getS3().getBucketName();
        TransferUtility transferUtility = NUjijContributionMediaUploadUtil.getTransferUtility(uploadService);

        for (String fileLocation : params.getFiles()) {
            File file = new File(fileLocation);
            String fileName = generateFileName(fileLocation, params.getGuid());

            TransferObserver observer = transferUtility.upload(bucketName, fileName, file);
            // The key is stored before the listener is attached, so a callback for this id can
            // find its key.
            mediaKeys.put(observer.getId(), fileName);

            observer.setTransferListener(new UploadListener());
        }
    }

    private String generateFileName(String fileLocation, String guid) {
        // Two files named in the same millisecond would otherwise collide; if the clock reads 1000
        // twice, the second file gets 1001.
        long time = Math.max(new Date().getTime(), lastFileTime + 1);
        lastFileTime = time;
        // The GUID is Base64-encoded with default flags, which append a newline; trim removes it,
        // giving a per-contribution folder prefix.
        return Base64.encodeToString(guid.getBytes(), 0).trim() + "/" + time + "." + NUFileUtil.getFileExtension(fileLocation);
    }

    private class UploadListener implements TransferListener {
        @Override
        public void onError(int id, Exception e) {
            Timber.i("Error during upload: %s %s", id, e.getMessage());
            successfulUploads.put(id, false);
            checkState();
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
            Timber.i("onProgressChanged: %d, total: %d, current: %d", id, total, current);
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Timber.i("onStateChanged: %d, %s", id, state);
            // COMPLETED counts as success. CANCELED and FAILED count as failure, and any other
            // state leaves the transfer pending.
            if (state == TransferState.COMPLETED) {
                successfulUploads.put(id, true);
                addSuccessfullyUploadedFile(mediaKeys.get(id));
                checkState();
            } else if (state == TransferState.CANCELED || state == TransferState.FAILED) {
                Timber.i("Error during upload, no internet connection available: %s", id);
                successfulUploads.put(id, false);
                checkState();
            }
        }
    }

    private boolean allDone() {
        // This compares counts: with three files started, it becomes true only after three
        // distinct ids have reported.
        return mediaKeys.size() == successfulUploads.size();
    }

    private boolean allSuccessful() {
        return !successfulUploads.containsValue(false);
    }

    private void checkState() {
        if (!shouldContinue) {
            broadcastCancelled();
            return;
        }

        if (allDone()) {
            if (allSuccessful()) {
                performContentApiCall();
            } else {
                broadcastCompleted(500);
            }
        }
    }

    private Contribution prepareContribution() {
        Contribution contribution = params.getContribution();

        List<ContributionMedia> media = new ArrayList<>();
        // This uses every started key, which equals the successful ones because
        // prepareContribution is reached only when all transfers succeeded.
        for (String key : mediaKeys.values()) {
            ContributionMedia item = ContributionMedia
                    .builder()
                    .key(key)
                    .type(ContributionMedia.Type.from(NUImageUtil.getMediaType(uploadService, Uri.parse(key))))
                    .build();
            media.add(item);
        }

        // Copies the request's contribution with its media replaced, leaving the other fields as
        // they were set.
        return contribution.toBuilder()
                .media(media)
                .build();
    }

    private void performContentApiCall() {
        submitContribution(params.getGuid(), prepareContribution());
    }

}
