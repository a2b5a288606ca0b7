package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Stand-in for the AWS Mobile SDK's S3 transfer utility (not served): hears of one transfer's
 * state, progress and errors, on the main thread.
 */
public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
