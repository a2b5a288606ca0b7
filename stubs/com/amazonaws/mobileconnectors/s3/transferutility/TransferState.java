package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Stand-in for the AWS Mobile SDK's S3 transfer utility (not served): the states of a transfer.
 */
public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    WAITING_FOR_NETWORK,
    CANCELED,
    FAILED
}
