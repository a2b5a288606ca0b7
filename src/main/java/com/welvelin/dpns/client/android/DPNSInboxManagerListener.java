/*
 * Receives the items new in a finished download together with the full stored inbox, or the
 * download's error.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;

import java.util.List;

public interface DPNSInboxManagerListener {

    void onInboxItemsUpdated(Context context, List<DPNSInboxItem> newItems, List<DPNSInboxItem> inboxItems);

    void onError(Context context, Throwable throwable);
}
