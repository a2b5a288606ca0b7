/*
 * Contract for downloading, listing, flagging and removing inbox items, and for choosing who
 * receives download results.
 */
package com.welvelin.dpns.client.android;

import java.util.List;

/**
 * Interface designed for inbox messages management.
 */
public interface DPNSInboxManager {

    void downloadInbox();

    List<DPNSInboxItem> getDownloadedInbox();

    void markInboxItemAsRead(DPNSInboxItem inboxItem, boolean read);

    void markInboxItemToKeepForever(DPNSInboxItem inboxItem, boolean keepForever);

    int getUnreadInboxItemsCount();

    void removeInboxItem(DPNSInboxItem inboxItem);

    void clearInbox();

    DPNSInboxManagerListener getInboxManagerListener();

    /**
     * Takes a listener class rather than an instance.
     */
    void setInboxManagerListener(Class<? extends DPNSInboxManagerListener> inboxManagerListener);
}
