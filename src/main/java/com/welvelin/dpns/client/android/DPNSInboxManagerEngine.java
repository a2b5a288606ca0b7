/*
 * Process-wide inbox manager that keeps items in DPNSInboxPreferences and runs downloads through
 * DPNSExecutor. Reads through getDownloadedInbox first prune expired items that are not flagged
 * keep-forever; each pruned item's file is deleted and a DISMISSED statistic is sent. A download
 * merges retained new items into the stored list, records the update time and reports new and
 * stored items to the listener on the main thread. Updates copy the stored list, change the copy
 * and write the whole list back.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of DPNSInboxManager
 */
class DPNSInboxManagerEngine implements DPNSInboxManager {

    private DPNSInboxPreferences preferences;
    private DPNSExecutor executor;
    /**
     * Held weakly so the singleton does not keep the Context alive; once it is collected,
     * downloads stop and file deletion only logs.
     */
    private WeakReference<Context> contextReference;

    private static DPNSInboxManagerEngine instance;

    private DPNSInboxManagerEngine(Context context) {
        preferences = DPNSInboxPreferences.getInstance(context);
        executor = DPNSExecutor.getInstance();
        contextReference = new WeakReference<>(context);
        // Remove expired items when getting an instance
        removeExpiredItems();
    }

    /**
     * Synchronized lazy singleton: only the Context passed on the first call is kept, and later
     * arguments are ignored.
     */
    static synchronized DPNSInboxManagerEngine getInstance(Context context) {
        if (instance == null) {
            instance = new DPNSInboxManagerEngine(context);
        }
        return instance;
    }

    @Override
    public void downloadInbox() {
        Context context = getContext();
        if (context == null) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Failed to download inBox, context not available");
            }
            return;
        }
        removeExpiredItems();

        // Check first if In-App is disabled.
        if (!preferences.isInAppEnabled()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "In-app messages are disabled for the app.");
            }
            // With in-app disabled, nothing is downloaded and the listener is called directly on
            // the calling thread with an empty new-items list and the current stored inbox.
            getInboxManagerListener().onInboxItemsUpdated(context,
                    Collections.unmodifiableList(Collections.<DPNSInboxItem>emptyList()), getDownloadedInbox());
            return;
        }

        // Download new inbox messages.
        DPNSDownloadInboxTask task = new DPNSDownloadInboxTask(context, preferences);
        executor.executeTask(task, new DPNSListener<List<DPNSInboxItem>>() {
            @Override
            public void onSuccess(List<DPNSInboxItem> inButNotDownloadedInboxItems) {
                // Starts from the pruned stored list so that existing items keep their read and
                // keep-forever flags; the response can only add items.
                List<DPNSInboxItem> inboxItemsToSave = new ArrayList<>(getDownloadedInbox());

                // Iterate over downloaded item to check if there are items to save.
                collectItemsToSaveFromResponse(inButNotDownloadedInboxItems, inboxItemsToSave);

                // Save current items to local list.
                saveNewInboxItems(inboxItemsToSave);

                // Save the last update time.
                preferences.setLastInboxUpdateTime();

                // A null response reaches the listener as an empty list.
                List<DPNSInboxItem> updatedInbox = inButNotDownloadedInboxItems == null
                        ? Collections.<DPNSInboxItem>emptyList() : inButNotDownloadedInboxItems;
                // Notify the listener about updated items.
                new Handler(Looper.getMainLooper()).post(() -> getInboxManagerListener().onInboxItemsUpdated(context,
                        Collections.unmodifiableList(updatedInbox), Collections.unmodifiableList(inboxItemsToSave)));
            }

            @Override
            public void onFailure(final Throwable error) {
                // Failures are posted to the main looper like successes, so download callbacks
                // arrive on the main thread.
                new Handler(Looper.getMainLooper())
                        .post(() -> getInboxManagerListener().onError(context, error));
            }
        });
    }

    @Override
    public List<DPNSInboxItem> getDownloadedInbox() {
        removeExpiredItems();
        // Pruning runs before every read, so expired items can vanish between calls even without a
        // download; callers receive an unmodifiable list.
        return Collections.unmodifiableList(preferences.getInboxItems());
    }

    @Override
    public void markInboxItemAsRead(DPNSInboxItem inboxItem, boolean read) {
        // Mutates the caller's object, then replaces the stored entry with the same requestId; if
        // none is stored, the flag changes only in memory.
        inboxItem.setRead(read);
        updateStoredItems(inboxItem);
    }

    @Override
    public void markInboxItemToKeepForever(DPNSInboxItem inboxItem, boolean keepForever) {
        inboxItem.setKeepForever(keepForever);
        updateStoredItems(inboxItem);
    }

    @Override
    public int getUnreadInboxItemsCount() {
        List<DPNSInboxItem> inboxItems = getDownloadedInbox();
        if (inboxItems.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (DPNSInboxItem each : inboxItems) {
            if (!each.isRead()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void removeInboxItem(DPNSInboxItem inboxItem) {
        List<DPNSInboxItem> currentItems = new ArrayList<>(getDownloadedInbox());
        // Matches by requestId; when nothing matches, no file is deleted and no statistic is sent.
        boolean removed = currentItems.remove(inboxItem);
        if (removed) {
            // Delete file first then save the inbox message list.
            deleteFile(inboxItem);
            saveNewInboxItems(currentItems);
        }
    }

    @Override
    public void clearInbox() {
        // Each stored item's file is deleted and a DISMISSED statistic sent before the stored list
        // is emptied.
        for (DPNSInboxItem each : getDownloadedInbox()) {
            deleteFile(each);
        }
        preferences.setInboxItems(Collections.<DPNSInboxItem>emptyList());
    }

    @Override
    public DPNSInboxManagerListener getInboxManagerListener() {
        DPNSInboxManagerListener listener = preferences.getInboxManagerListener();
        // Falls back to a new BasicInboxManagerListener when preferences yield none, so this
        // method never returns null.
        if (listener == null) {
            listener = new BasicInboxManagerListener();
        }
        return listener;
    }

    @Override
    public void setInboxManagerListener(Class<? extends DPNSInboxManagerListener> inboxManagerListener) {
        // Stores the class; the listener object is obtained from preferences on each get.
        preferences.setInboxManagerListener(inboxManagerListener);
    }

    private void collectItemsToSaveFromResponse(List<DPNSInboxItem> inButNotDownloadedInboxItems, List<DPNSInboxItem> inboxItemsToSave) {
        if (inButNotDownloadedInboxItems == null || inButNotDownloadedInboxItems.isEmpty()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "There is no new inbox message.");
            }
            return;
        }

        for (DPNSInboxItem each : inButNotDownloadedInboxItems) {
            // Check if this inbox item is for saving or not and assert for its duplication.
            if (each.isRetain() && !inboxItemsToSave.contains(each)) {
                inboxItemsToSave.add(each);
            }
        }
    }

    private void updateStoredItems(DPNSInboxItem inboxItem) {
        List<DPNSInboxItem> currentItems = new ArrayList<>(getDownloadedInbox());
        // indexOf matches by requestId, so a different object carrying the same id is found and
        // replaced.
        int index = currentItems.indexOf(inboxItem);
        if (index == -1) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", "Cannot find item in cached items.");
            }
            return;
        }
        currentItems.set(index, inboxItem);
        saveNewInboxItems(currentItems);
    }

    private void saveNewInboxItems(List<DPNSInboxItem> inboxItemsToSave) {
        preferences.setInboxItems(inboxItemsToSave);
    }

    private void removeExpiredItems() {
        // Edits the list returned by preferences in place and writes it back only when something
        // was removed.
        List<DPNSInboxItem> inboxItems = preferences.getInboxItems();
        if (inboxItems.isEmpty()) {
            return;
        }

        boolean needToSaveList = false;
        Iterator<DPNSInboxItem> iterator = inboxItems.iterator();
        while (iterator.hasNext()) {
            DPNSInboxItem inboxItem = iterator.next();
            // An item expires once its expiry lies before the current time, unless it is
            // keep-forever. Example: expiry 10:00 checked at 10:05 removes it.
            if (!inboxItem.isKeepForever() && inboxItem.getExpiry().before(new Date())) {
                iterator.remove();
                deleteFile(inboxItem);
                needToSaveList = true;
            }
        }
        if (needToSaveList) {
            saveNewInboxItems(inboxItems);
        }
    }

    private void deleteFile(DPNSInboxItem inboxItem) {
        Context context = getContext();
        if (context != null) {
            // The item's private file is named by its requestId; for example, item 42 uses the
            // file "42".
            context.deleteFile(String.valueOf(inboxItem.getRequestId()));

            // Every deletion here also reports DISMISSED, so expiry, removal and clearing all
            // count as dismissals.
            DPNSDeliveryStatisticsManager.getInstance()
                    .sendDeliveryStatistics(context, DPNSInboxPreferences.getInstance(context),
                            inboxItem.getRequestId(), DPNSDeliveryStatisticsEvent.DISMISSED);
        } else if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", "Context not available, failed to delete file with id: " + inboxItem.getRequestId());
        }
    }

    private Context getContext() {
        return contextReference != null ? contextReference.get() : null;
    }
}
