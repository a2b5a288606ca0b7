/*
 * Contract for receiving push-registration results and for registering a listener that is notified
 * per tag when a toggle finishes.
 */
package nl.bririlio.android.nu.push;

import java.util.Set;

import nl.bririlio.android.nu.manager.NUFilterPushManager;

public interface SPNSInterface {
    void onSPNSReceivedError(Throwable exception);

    void onSPNSReceivedSuccess();

    void setToggleFinishedListener(String type, Set<String> tags, NUFilterPushManager.OnToggleFinishedListener listener);
}
