// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSPluginFragment;

public interface GSPluginListener {
    void onLoad(GSPluginFragment fragment, GSObject event);

    void onError(GSPluginFragment fragment, GSObject error);

    void onEvent(GSPluginFragment fragment, GSObject event);

    default String getCustomTemplate() {
        return null;
    }
}
