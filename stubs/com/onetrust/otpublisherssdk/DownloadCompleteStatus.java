// Stand-in for the OneTrust publishers SDK (see OTPublishersSDK): the result of a data download.
package com.onetrust.otpublisherssdk;

public class DownloadCompleteStatus {
    private final int downloadCompleteStatus;
    private final String message;

    public DownloadCompleteStatus(int downloadCompleteStatus, String message) {
        this.downloadCompleteStatus = downloadCompleteStatus;
        this.message = message;
    }

    public int getDownloadCompleteStatus() {
        return downloadCompleteStatus;
    }

    public String getMessage() {
        return message;
    }
}
