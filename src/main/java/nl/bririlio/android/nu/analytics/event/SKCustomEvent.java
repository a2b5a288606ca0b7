/*
 * A CustomEvent that stores its category, action and label as custom parameters under those keys.
 * It also carries a non-interaction flag, which GoogleBackend copies onto the Google Analytics
 * event hit. It reports no username and no referer.
 */
package nl.bririlio.android.nu.analytics.event;

import nl.bririlio.android.nu.analytics.skit.events.CustomEvent;

public class SKCustomEvent extends CustomEvent {

    private boolean isNonInteraction = false;

    public SKCustomEvent(String category, String action, String label, boolean isNonInteraction) {
        addCustomParameter("category", category);
        addCustomParameter("action", action);
        addCustomParameter("label", label);
        this.isNonInteraction = isNonInteraction;
    }

    public SKCustomEvent(String category, String action, String label) {
        // A three-argument event is always an interaction event.
        this(category, action, label, false);
    }

    @Override
    public String toString() {
        // Prints only the parameter map, so the non-interaction flag does not show in logs.
        return "CustomEvent:" + getCustomParameters().toString();
    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public String getReferer(String execClass) {
        return null;
    }

    public boolean isNonInteraction() {
        return this.isNonInteraction;
    }

}
