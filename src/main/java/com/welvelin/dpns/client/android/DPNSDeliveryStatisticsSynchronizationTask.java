package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The responsibility of this class is to synchronize all pending delivery statuses with the remote DPNS server to keep track of the device
 * related delivery health statistics.
 */
class DPNSDeliveryStatisticsSynchronizationTask
        extends DPNSBackgroundTask<Void> {

    private static final String KEY_EXTRA_DETAIL_STATUS = "status";
    private static final String KEY_EXTRA_DETAIL_ERROR = "error";

    DPNSDeliveryStatisticsSynchronizationTask(Context context, DPNSGlobalPreferences preferences) {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Delivery statistics synchronization";
    }

    @Override
    public Void call()
            throws DPNSException {
        Context context = getContext();
        DPNSGlobalPreferences preferences = getPreferences();

        // The full stored list is kept alongside the filtered one so expired entries can be
        // removed as well.
        final List<DPNSDeliveryStatisticsStatus> pendingDeliveryStatuses = preferences.getPendingDeliveryStatuses();
        // Filter out expired statuses
        final List<DPNSDeliveryStatisticsStatus> statuses = getNonExpiredStatuses(pendingDeliveryStatuses);

        if (!statuses.isEmpty()) {
            DPNSDeliveryStatisticsSynchronizationApiCall apiCall = new DPNSDeliveryStatisticsSynchronizationApiCall(context, preferences, statuses);
            try {
                apiCall.call();

                // Only remove the pending statuses upon success
                preferences.removePendingDeliveryStatuses(pendingDeliveryStatuses);
            } catch (DPNSCommunicationException e) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.e("DPNS", "Failed to synchronize pending delivery statuses.", e);
                }

                // Save the error state on the non expired statuses
                updateNonExpiredStatusesWithError(preferences, statuses, e);

                // If there are expired items, remove only the expired ones
                if (statuses.size() != pendingDeliveryStatuses.size()) {
                    // Leaves only the expired entries (matched by request id and event), so only
                    // those are deleted and the non-expired ones stay for the retry.
                    pendingDeliveryStatuses.removeAll(statuses);
                    preferences.removePendingDeliveryStatuses(pendingDeliveryStatuses);
                }

                // Rethrown so the caller's listener sees the failure and reschedules.
                throw e;
            }
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "There is no pending delivery statistics. No need to synchronize them.");
            }

            // If there are not valid statuses, but the list is not empty, truncate
            if (!pendingDeliveryStatuses.isEmpty()) {
                // Every stored entry has expired; they are dropped without sending.
                preferences.removePendingDeliveryStatuses(pendingDeliveryStatuses);
            }
        }

        return null;
    }

    /**
     * Add extra information about the error state to the delivery statistics info.
     *
     * @param preferences Global preferences
     * @param statuses Non expired delivery status list
     * @param exception The occurred exception
     */
    private void updateNonExpiredStatusesWithError(DPNSGlobalPreferences preferences, List<DPNSDeliveryStatisticsStatus> statuses,
            DPNSCommunicationException exception) {
        boolean updated = false;
        for (DPNSDeliveryStatisticsStatus status : statuses) {
            // Hasn't been modified yet, otherwise skip
            if (status.hasExtraDetails()) {
                continue;
            }

            // Add error code, if present
            Integer responseCode = exception.getResponseCode();
            if (responseCode != null) {
                updated |= status.addExtraDetailIfNotExist(KEY_EXTRA_DETAIL_STATUS, String.valueOf(responseCode));
            }

            // Add error message, if present
            String errorMessage = exception.getMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                if (!status.hasExtraDetail(KEY_EXTRA_DETAIL_ERROR)) {
                    updated |= status.addExtraDetailIfNotExist(KEY_EXTRA_DETAIL_ERROR, errorMessage);
                }
            }
        }

        if (updated) {
            // Written back only when at least one detail was actually added.
            preferences.updatePendingDeliveryStatuses(statuses);
        }
    }

    /**
     * Returns the non expired entries from the provided list keeping the original order.
     *
     * @param statuses Unmodified status list
     * @return Filtered list
     */
    private List<DPNSDeliveryStatisticsStatus> getNonExpiredStatuses(List<DPNSDeliveryStatisticsStatus> statuses) {
        List<DPNSDeliveryStatisticsStatus> validStatuses = new ArrayList<>();
        for (DPNSDeliveryStatisticsStatus status : statuses) {
            if (isValid(status)) {
                validStatuses.add(status);
            }
        }

        return validStatuses;
    }

    /**
     * Check the expiration of the specified delivery status unit.
     *
     * @param status Status unit to check
     * @return True if valid, otherwise expired
     */
    private boolean isValid(DPNSDeliveryStatisticsStatus status) {
        final long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // Both values are in seconds; an age equal to the limit is still valid, and a timestamp in
        // the future (negative age) also counts as valid.
        return (now - status.getTimestamp()) <= DPNSConstants.PENDING_DELIVERY_STATISTICS_EXPIRATION_TIME;
    }

}
