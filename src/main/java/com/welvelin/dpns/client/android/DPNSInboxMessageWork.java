package com.welvelin.dpns.client.android;

import android.content.Context;

/**
 * This class downloads the inbox messages if the last inbox update is old enough.
 *
 */
class DPNSInboxMessageWork {
  
  private Context context;
  
  DPNSInboxMessageWork(Context pContext) {
    context = pContext;
  }
  
  void execute(boolean pIsManualRefresh) {
    Long age = DPNSInboxPreferences.getInstance(context).getLastInboxUpdateAge();
    
    // Scheduled runs skip when no update was ever recorded, while a manual refresh goes ahead.
    // Both skip while the last update is younger than INBOX_MESSAGE_UPDATE_AGE.
    if ((age == null && !pIsManualRefresh) ||
        (age != null && age < DPNSConstants.INBOX_MESSAGE_UPDATE_AGE)) {
      return;
    }
    DPNSInboxManagerEngine.getInstance(context).downloadInbox();
  }
}
