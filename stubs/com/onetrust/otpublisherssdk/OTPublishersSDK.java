// Stand-in for the OneTrust publishers SDK (consent banner and preference center), which the registry
// does not serve: the members the app's OneTrust layer calls. No consent service stands behind it:
// a download completes unsuccessfully, no banner is asked for, and no group has consent collected.
package com.onetrust.otpublisherssdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class OTPublishersSDK {
    private final Context context;
    private OneTrustDataDownloadListener downloadListener;
    private boolean downloadInProgress;

    public OTPublishersSDK(Context context) {
        this.context = context;
    }

    public interface OTActionListener {
        void needToLoadOTBanner(boolean needToLoad);
    }

    public interface OneTrustDataDownloadListener {
        void onDownloadComplete(DownloadCompleteStatus status);
    }

    public void initializeOneTrustPublishersSDK(String storageLocation, String domainIdentifier) {}

    public void initializeOneTrustPublishersSDK(String storageLocation, String domainIdentifier, OTActionListener listener) {
        listener.needToLoadOTBanner(shouldShowBanner() != 0);
    }

    public void setBannerRenderProperty(int property) {}

    public boolean isOneTrustDataDownloadInProgress() {
        return downloadInProgress;
    }

    public void downloadOneTrustData(OneTrustDataDownloadListener listener) {
        downloadListener = listener;
        downloadInProgress = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            downloadInProgress = false;
            if (downloadListener != null) {
                downloadListener.onDownloadComplete(new DownloadCompleteStatus(0, "no consent service"));
            }
        });
    }

    public void unRegisterOneTrustDataDownloadListener(OneTrustDataDownloadListener listener) {
        if (downloadListener == listener) {
            downloadListener = null;
        }
    }

    /** -1: no consent collected for the group. */
    public int getConsentStatusForGroupId(String groupId) {
        return -1;
    }

    public int shouldShowBanner() {
        return 0;
    }

    public Intent loadPreferenceCenter(boolean showPreferenceCenter) {
        return new Intent().setPackage(context.getPackageName());
    }

    public void onDestroy() {
        downloadListener = null;
    }
}
