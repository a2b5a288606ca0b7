// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;

public interface GSDialogListener {
    void onDismiss(boolean canceled, GSObject data);
}
