package nl.bririlio.android.nu.nujij;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

/**
 * Gives the S3 transfer utility that uploads a contribution's media (S3UploadTask).
 */
public class NUjijContributionMediaUploadUtil {

    public static TransferUtility getTransferUtility(final Context context) {
        return TransferUtility.builder()
                .context(context)
                .build();
    }
}
