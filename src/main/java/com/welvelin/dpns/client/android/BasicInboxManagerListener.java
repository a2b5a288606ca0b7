package com.welvelin.dpns.client.android;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies all local receivers about updated DPNS Inbox items and checks whether they need to be displayed with the pop-up style.
 * Then, if needed, for each item it starts the pop-up activity.
 *
 */
public class BasicInboxManagerListener implements DPNSInboxManagerListener {

    public static final String NOTIFICATION_INTENT_ACTION_INBOX_ITEMS_UPDATED = "com.welvelin.dpns.client.android.ACTION_INBOX_ITEMS_UPDATED";
    /**
     * Int extra holding the number of items. It is 0 on error or when no items arrived.
     */
    public static final String NOTIFICATION_INTENT_FIELD_NEW_ITEMS_NUMBER = "com.welvelin.dpns.client.android.inbox.newItemsNumber";

    @Override
    public void onInboxItemsUpdated(final Context context, final List<DPNSInboxItem> inboxItems, final List<DPNSInboxItem> ignoredItems) {
        // Receivers are notified first, even for a null or empty list; the count is then 0.
        notifyReceivers(context, inboxItems);

        if (inboxItems == null || inboxItems.isEmpty()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d(BuildConfig.LOG_TAG, "There is no new inbox message.");
            }

        } else {
            final List<DPNSInboxItem> itemsToDisplay = new ArrayList<>();
            for (final DPNSInboxItem inboxItem : inboxItems) {
                if (inboxItem.isPopup()) {
                    itemsToDisplay.add(inboxItem);
                }
            }

            if (!itemsToDisplay.isEmpty()) {
                // Start an activity for each item to display
                for (final DPNSInboxItem itemToDisplay : itemsToDisplay) {
                    final Intent intent = new Intent(context, DPNSInboxMessageActivity.class);
                    // NEW_TASK is required to start an activity from a non-activity context. With
                    // MULTIPLE_TASK, each pop-up gets its own task, so several items are not
                    // folded into one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    intent.putExtra("com.welvelin.dpns.client.android.pnsInboxItem", itemToDisplay);
                    context.startActivity(intent);
                }
            }
        }
    }

    private void notifyReceivers(final Context context, final List<DPNSInboxItem> inboxItems) {
        // Creates an Intent with the action ACTION_INBOX_ITEMS_UPDATED
        final Intent intent = new Intent(NOTIFICATION_INTENT_ACTION_INBOX_ITEMS_UPDATED);

        // Adds the count of the received inbox messages
        final int newItemsNumber = inboxItems != null ? inboxItems.size() : 0;
        intent.putExtra(NOTIFICATION_INTENT_FIELD_NEW_ITEMS_NUMBER, newItemsNumber);

        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onError(Context context, Throwable ex) {
        // A failure is still broadcast with a count of 0, so receivers hear that the update
        // attempt ended.
        notifyReceivers(context, null);
        Log.e(BuildConfig.LOG_TAG, "Failed to download DPNS inbox messages", ex);
    }
}
