package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.List;

/**
 * The responsibility of this class is to service as an entry point for calling the Download messages task and making the communication with the
 * DPNS server happen in a background thread. This class encapsulates the actual API calling class and takes care of the thread handling.
 */
class DPNSDownloadInboxTask
        extends DPNSBackgroundTask<List<DPNSInboxItem>> {

    DPNSDownloadInboxTask(Context context, DPNSInboxPreferences preferences) {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Download inbox messages";
    }

    @Override
    public List<DPNSInboxItem> call()
            throws DPNSException {
        Context context = getContext();
        // May be null when the server sent an empty body.
        List<DPNSInboxItem> downloadedInboxItems = new DPNSDownloadInboxApiCall(context, getPreferences()).call();
        if (downloadedInboxItems != null && !downloadedInboxItems.isEmpty()) {
            for (DPNSInboxItem inboxItem : downloadedInboxItems) {
                // Save RECEIVED event
                DPNSDeliveryStatisticsManager.getInstance().sendDeliveryStatistics(context, getPreferences(), inboxItem.getRequestId(),
                        DPNSDeliveryStatisticsEvent.RECEIVED);

                // Only retained items get their file downloaded; a failure is logged and does not
                // stop the other items or the returned list.
                if (inboxItem.isRetain()) {
                    try {
                        downloadZipForItem(inboxItem);
                    } catch (IOException | DPNSConfigurationException e) {
                        if (DPNSLog.LOG_ENABLED) {
                            Log.e("DPNS", "Failed to download file.", e);
                        }
                    } catch (DPNSException e) {
                        if (DPNSLog.LOG_ENABLED) {
                            Log.e("DPNS", "Failed to download file.", e);
                        }
                    }
                }
            }
        }

        return downloadedInboxItems;
    }

    private void downloadZipForItem(DPNSInboxItem inboxItem)
            throws DPNSException, IOException {
        // Items without HTML content have no file to download.
        if (!inboxItem.hasHtmlContent()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "There is no zip file for inbox item: " + inboxItem.getRequestId());
            }
            return;
        }

        DPNSInboxMessageFileDownloadApiCall fileDownloadApiCall = new DPNSInboxMessageFileDownloadApiCall(getContext(), getPreferences(), inboxItem);
        fileDownloadApiCall.call();
    }

}
